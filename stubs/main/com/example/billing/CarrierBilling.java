package com.example.billing;

import android.util.Log;

/**
 * Stand-in for the carriers' billing SDKs (China Mobile, China Telecom, China Unicom). No payment
 * is made: every order is answered unpaid, unless a test's own call to setPaid(true) says
 * otherwise. It keeps the carrier of the last order so that a test can see which one was asked.
 */
public class CarrierBilling {

	public static final int MOBILE = 1;
	public static final int TELECOM = 2;
	public static final int UNICOM = 3;

	public interface Callback {
		void onResult(boolean paid);
	}

	private static boolean paid = false;
	public static int lastCarrier = 0;

	public static void setPaid(boolean answer) {
		paid = answer;
	}

	public static void pay(int carrier, String name, int price, String payCode, Callback callback) {
		lastCarrier = carrier;
		Log.i("CarrierBilling", "carrier " + carrier + " order " + payCode + " (" + name + ", " + price
				+ " yuan) -> " + (paid ? "paid" : "unpaid"));
		callback.onResult(paid);
	}
}
