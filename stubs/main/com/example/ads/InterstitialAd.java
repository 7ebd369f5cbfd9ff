package com.example.ads;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the ad network's interstitial: in place of an ad it shows a plain dialog naming
 * the app id and the position id it was asked for.
 */
public class InterstitialAd {

	private final Activity activity;
	private final String appId;
	private final String posId;

	public InterstitialAd(Activity activity, String appId, String posId) {
		this.activity = activity;
		this.appId = appId;
		this.posId = posId;
	}

	public void show() {
		new AlertDialog.Builder(activity).setTitle("广告").setMessage(appId + " / " + posId)
				.setPositiveButton("关闭", null).show();
	}
}
