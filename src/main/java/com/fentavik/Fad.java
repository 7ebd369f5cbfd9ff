package com.fentavik;

import com.example.ads.InterstitialAd;
import com.fentavik.qudao.Constants;

public class Fad {

	public Fad() {
	}

	public static void android_showChaping() {
		Base.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new InterstitialAd(Base.mActivity, Constants.APPID, Constants.InterstitialPosID).show();
			}
		});
	}
}
