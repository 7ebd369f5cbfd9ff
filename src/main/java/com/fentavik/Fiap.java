package com.fentavik;

import android.content.Context;
import android.media.AudioManager;

import com.example.billing.CarrierBilling;

public class Fiap {

	// 计费点表，按下标：名称、描述、价格(元)、计费代码、运营商计费代码
	private static final String[] proNames = { "金币", "花晶石", "新手礼包", "豪华礼包", "体力礼包", "去广告礼包", "限时特惠" };
	private static final String[] proDescs = { "获得1000金币", "获得60花晶石", "新手专享礼包", "超值豪华礼包", "补满体力",
			"永久去除广告", "限时特惠礼包" };
	private static final float[] proPrices = { 2, 6, 1, 40, 4, 10, 15 };
	private static final String[] proPaycodes = { "YOUR_PAY_CODE_0", "YOUR_PAY_CODE_1", "YOUR_PAY_CODE_2",
			"YOUR_PAY_CODE_3", "YOUR_PAY_CODE_4", "YOUR_PAY_CODE_5", "YOUR_PAY_CODE_6" };
	private static final String[] proYyscodes = { "YOUR_CARRIER_CODE_0", "YOUR_CARRIER_CODE_1", "YOUR_CARRIER_CODE_2",
			"YOUR_CARRIER_CODE_3", "YOUR_CARRIER_CODE_4", "YOUR_CARRIER_CODE_5", "YOUR_CARRIER_CODE_6" };
	// 限时特惠的下标
	private static final int TIME_BOX = 6;

	private static int payIndex;

	public Fiap() {
		new PayLogic();
	}

	public void android_pay(int index) {
		payIndex = index;
		PayLogic.payLogicforGame(false, proNames[index], proDescs[index], int_getPrice(index),
				proPaycodes[index], proYyscodes[index]);
	}

	public static void payByYidong(String descName, String proDesc, int proPrice, String proYyscode) {
		payByCarrier(CarrierBilling.MOBILE, descName, proPrice, proYyscode);
	}

	public static void payByEgame(String descName, String proDesc, int proPrice, String proYyscode) {
		payByCarrier(CarrierBilling.TELECOM, descName, proPrice, proYyscode);
	}

	public static void payByWostore(String descName, String proDesc, int proPrice, String proYyscode) {
		payByCarrier(CarrierBilling.UNICOM, descName, proPrice, proYyscode);
	}

	private static void payByCarrier(int carrier, String descName, int proPrice, String proYyscode) {
		final int index = payIndex;
		CarrierBilling.pay(carrier, descName, proPrice, proYyscode, new CarrierBilling.Callback() {
			public void onResult(boolean paid) {
				Base.pay(index, paid ? 1 : 0);
			}
		});
	}

	public float float_getPrice(int index) {
		return proPrices[index];
	}

	public int int_getPrice(int index) {
		return (int) proPrices[index];
	}

	public void BuytimeBox() {
		android_pay(TIME_BOX);
	}

	public int and_sound() {
		AudioManager audioManager = (AudioManager) Base.mActivity.getSystemService(Context.AUDIO_SERVICE);
		return audioManager.isStreamMute(AudioManager.STREAM_MUSIC) ? 0 : 1;
	}

	public void exit_game() {
		Base.exitGame();
	}

	public static boolean android_whoExit() {
		return false;
	}

	public static void showMessage(String title, String msg) {
		PayLogic.showTipMessage(title, msg);
	}
}
