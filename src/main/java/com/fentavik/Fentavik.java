/*
 * Static methods that answer a caller's queries, mostly by forwarding to Base, Base.iap or Fiap
 * and returning those results unchanged, while a few return fixed values. The class has no fields,
 * so each method stands alone and no call order is required. Two time helpers produce epoch
 * seconds: c2d_getNowTime reads the current instant through getNowTimehm, and c2d_getTodayTime
 * turns the millisecond start of day at UTC+8 from getTodayZero into seconds. c2d_switch maps an
 * integer index to a boolean, and some indices are answered by other methods of this class.
 */
package com.fentavik;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Fentavik {

	public Fentavik() {
	}

	public static void c2d_pay(int index) {
		Base.iap.android_pay( index );
	}

	public static int c2d_get_operator() {
		return Base.android_operator();

	}

	public static void c2d_alert(String title, String msg) {
		Base.android_alert( title, msg );

	}

	public static boolean c2d_NameShield(String sname) {
		return false;
	}

	public static boolean c2d_canEveryDay() {

		return false;
	}

	public static boolean c2d_canComment() {
		return false;
	}

	public static void c2d_redeem() {

	}

	public static void c2d_goContact() {

	}

	public static boolean everyDayPopBoxOnOff() {

		return true;
	}

	public static int c2d_qudao() {

		return 4;
	}

	public static boolean c2d_isGameExitAlert() {

		return Fiap.android_whoExit();
	}

	public static void c2d_egg() {
		Base.c2d_redeem();

	}

	public static String c2d_get_umeng_channel() {
		return Base.android_get_umeng_channel();
	}

	public static String c2d_get_game_version() {

		return Base.android_get_game_version();
	}

	public static String c2d_get_game_code() {
		return Base.android_get_game_code();
	}

	public static int c2d_isMusicOn() {
		return Base.iap.and_sound();

	}

	public static void c2d_showWeiBoView() {

		Base.android_showWbView();
	}

	public static void c2d_shareLink() {
		Log.e( "c2d_goShare", "c2d_goShare" );

	}

	public static void c2d_sharepic(int shareonline) {
		Log.e( "c2d_goShare", "c2d_goShare" );

	}

	public static int getLanguage() {
		return Base.get_mobile_language();

	}

	public static void c2d_showMailView() {
		Base.android_ConUs();

	}

	public static void c2d_showTVAd() {
		Log.e( "c2d_showTVAd", "c2d_showTVAd" );

	}

	public static void c2d_hideBannerAd() {
	}

	public static void c2d_showBannerAd() {
	}

	public static void c2d_showInterstitialAd() {
	}

	public static boolean c2d_canGetDailReward() {
		return Base.android_DailReward();

	}

	public static boolean c2d_canSharePic() {

		return false;
	}

	public static boolean c2d_canshowInterstitialAdEveryTime() {

		return false;
	}

	public static boolean c2d_canShowTVAd() {
		return Base.android_canShowTV();

	}

	public static void c2d_exitGame() {
		Base.iap.exit_game();
	}

	/**
	 * Indices 2 and 3 give false, 4 and 5 give true, 6 returns c2d_canShowMoreGame and 7 returns
	 * Base.android_noticeswitch(). Any other index, including 0, negatives and values above 7,
	 * keeps the default of true, so index 8 logs and returns true.
	 */
	public static boolean c2d_switch(int index) {
		Log.e( "c2d_switch index", "c2d_switch-c2d_switch-index-is->>" + index );
		boolean canShow = true;
		if ( index == 2 ) {
			canShow = false;

		} else if ( index == 3 ) {
			canShow = false;
		} else if ( index == 4 ) {
			canShow = true;
		} else if ( index == 5 ) {
			canShow = true;
		} else if ( index == 6 ) {
			canShow = c2d_canShowMoreGame();
		} else if ( index == 7 ) {
			canShow = Base.android_noticeswitch();//公告
		}
		Log.e( "c2d_switch index", "c2d_switch-c2d_switch-index-is->>" + index + ",  switch boolean is ->" + canShow );
		return canShow;

	}

	/**
	 * The same index selects the item here and in c2d_getintPrice, and Base.iap supplies both the
	 * float and the int form.
	 */
	public static float c2d_getIapPrice(int index) {
		return Base.iap.float_getPrice( index );

	}

	public static int c2d_getintPrice(int index) {
		return Base.iap.int_getPrice( index );

	}

	public static int c2d_getShowInterstitialAdFrequency() {

		return Base.android_c2d_InterstitialAdFrequency();
	}

	public static void c2d_restore() {

	}

	public static int c2d_getMobileType() {
		return 0;
	}

	public static String c2d_getPhoneMessage() {
		Log.e( "c2d_getPhoneMessage", "c2d_getPhoneMessage->" + Base.android_get_userOnlyID() );
		return Base.android_get_userOnlyID();
	}

	public static boolean c2d_canShowFriendsSystem() {

		Log.e( "FriendsSystem", "FriendsSystem->" + Base.android_canShowFriendsSystem() );
		return Base.android_canShowFriendsSystem();
	}

	public static void c2d_showAnnounceUrl() {
		Base.android_notice();
	}

	public static boolean c2d_canShowNewGiftBag() {
		return true;
	}

	/**
	 * Start of today at UTC+8, as epoch seconds.
	 */
	public static long c2d_getTodayTime() {

		// getTodayZero returns a multiple of a whole day minus eight whole hours in milliseconds,
		// so dividing by 1000 drops no fraction and gives seconds in the same unit as
		// c2d_getNowTime.
		long now = getTodayZero() / 1000;
		Log.e( "getTime", "c2d_getTodayTime()->" + now );
		return now;
	}

	public static long c2d_getNowTime() {

		long now = getNowTimehm();
		Log.e( "getTime", "c2d_getNowTime->" + now );
		return now;
	}

	/**
	 * Integer division truncates to whole seconds, so 1,234,567 ms becomes 1,234 s.
	 */
	public static long getNowTimehm() {
		Date date = new Date();
		return date.getTime() / 1000;
	}

	public static long getTodayZero() {

		// Today's 00:00 at UTC+8, in milliseconds: at 10:00 UTC (18:00 at UTC+8) this is 16:00 UTC
		// of the previous day, and at 20:00 UTC (04:00 next day at UTC+8) 16:00 UTC of the same day.
		Date date = new Date();

		// Day start taken at UTC+8, then shifted back to UTC
		long local = date.getTime() + 8 * 3600 * 1000;
		return local - local % (3600 * 24 * 1000) - 8 * 3600 * 1000;
	}

	/**
	 * Expects milliseconds, so seconds from c2d_getNowTime must be multiplied by 1000 first. The
	 * pattern is applied in the JVM's default time zone, not UTC+8.
	 */
	public static String getTime(long timeStamp) {
		SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );// 要转换的时间格式
		return sdf.format( new Date( timeStamp ) ); // 时间戳转换成时间

	}

	public static boolean c2d_iapTimeControl() {

		return Base.android_timeControl();
	}

	public static void c2d_showMoreGames() {
		Base.android_showMore();
	}

	/**
	 * c2d_switch(6) returns this same value.
	 */
	public static boolean c2d_canShowMoreGame() {
		return Base.android_canShowMore();
	}

	public static boolean c2d_iapOtherSwitch() {
		return Base.android_otherPaySwitch();
	}

	public static boolean c2d_canShowDuiHuanMa() {
		return Base.android_canShowEgg();
	}

	/**
	 * c2d_switch(7) reads the same Base.android_noticeswitch() flag.
	 */
	public static boolean c2d_enableAnnounce() {
		return Base.android_noticeswitch();
	}

	public static boolean c2d_canShowFestivalPromotion() {
		return Base.android_FestivalPromotionSwitch();
	}

}
