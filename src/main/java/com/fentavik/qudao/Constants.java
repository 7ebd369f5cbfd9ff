/*
 * Holds the app ID and two ad position IDs as compile-time string constants.
 */
package com.fentavik.qudao;

public class Constants {
    //AppID
    public final static String APPID = "YOUR_APP_ID";
    //横幅广告 PosID
    public final static String BannerPosID = "YOUR_BANNER_POS_ID";
    //插页广告位
    public final static String InterstitialPosID = "YOUR_INTERSTITIAL_POS_ID";
}
