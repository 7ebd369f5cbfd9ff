package com.fentavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.billing.CarrierBilling;
import com.example.servers.GameServers;
import com.fentavik.qudao.Constants;
import com.fentavik.qudao.SplashActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.WebActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * The game's entry points, each through Fentavik or Base as the running AppActivity joins them,
 * with the game's servers' stand-in answering the app's requests.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {

	private GameServers servers;
	private AppActivity activity;

	@Before
	public void start() throws Exception {
		servers = GameServers.start();
		Set<Thread> before = threads();
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		awaitThreadsSince(before);
		ShadowBase.calls.clear();
	}

	@After
	public void stop() {
		servers.stop();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Set<Thread> threads() {
		return new HashSet<Thread>(Thread.getAllStackTraces().keySet());
	}

	/** Waits for the app's own background threads started since before, then runs what they posted. */
	private static void awaitThreadsSince(Set<Thread> before) throws InterruptedException {
		for (Thread thread : threads()) {
			if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
				thread.join(10000);
			}
		}
		idle();
	}

	private static CharSequence latestMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
	}

	/** Enters the code in c2d_egg's dialog, confirms, and returns the dialog that answers. */
	private static AlertDialog redeem(String code) throws InterruptedException {
		Fentavik.c2d_egg();
		idle();
		AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) ((LinearLayout) shadowOf(input).getView()).getChildAt(0)).setText(code);
		Set<Thread> before = threads();
		input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		awaitThreadsSince(before);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void switchesAnswerWhatTheConfigServerSent() {
		assertTrue(Fentavik.c2d_switch(6));
		assertTrue(Fentavik.c2d_switch(7));
		assertFalse(Fentavik.c2d_switch(2));
		assertTrue(Fentavik.c2d_canShowMoreGame());
		assertTrue(Fentavik.c2d_canShowTVAd());
		assertEquals(3, Fentavik.c2d_getShowInterstitialAdFrequency());
		assertTrue(Fentavik.c2d_canShowFriendsSystem());
		assertTrue(Fentavik.c2d_iapTimeControl());
		assertFalse(Fentavik.c2d_iapOtherSwitch());
		assertTrue(Fentavik.c2d_canShowDuiHuanMa());
		assertTrue(Fentavik.c2d_enableAnnounce());
		assertTrue(Fentavik.c2d_canShowFestivalPromotion());
		// dailyPromotion is missing from the answer, which turns the daily reward on
		assertTrue(Fentavik.c2d_canGetDailReward());
	}

	@Test
	public void goodCodeIsRewardedOnceThenRefused() throws Exception {
		AlertDialog input = redeem("");
		assertEquals("请输入兑换码", shadowOf(input).getTitle());
		assertEquals(Collections.emptyList(), ShadowBase.calls);
		assertEquals("获得了500金币!", shadowOf(redeem("GOLD500")).getMessage());
		assertEquals(Arrays.asList("egg(0,500)"), ShadowBase.calls);
		assertEquals("兑换码错误!", shadowOf(redeem("GOLD500")).getMessage());
		assertEquals(Arrays.asList("egg(0,500)"), ShadowBase.calls);
	}

	@Test
	public void redeemWithoutNetworkSaysSo() {
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		Fentavik.c2d_egg();
		idle();
		assertEquals("连接不到网络。", latestMessage());
	}

	private void assertBrowserOpens(String url) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	@Test
	public void purchaseTellsTheGameWhatTheBillingAnswered() {
		CarrierBilling.setPaid(true);
		try {
			Fentavik.c2d_pay(0);
			idle();
		} finally {
			CarrierBilling.setPaid(false);
		}
		Fentavik.c2d_pay(1);
		idle();
		assertEquals(Arrays.asList("cpay(0,1)", "cpay(1,0)"), ShadowBase.calls);
	}

	@Test
	public void offlineItemAboveThirtyYuanGetsTheTipInstead() {
		Fentavik.c2d_pay(3);
		idle();
		assertEquals("该计费点暂不支持购买！", latestMessage());
		assertEquals(Collections.emptyList(), ShadowBase.calls);
	}

	@Test
	public void pricesComeFromTheShop() {
		assertEquals(40f, Fentavik.c2d_getIapPrice(3), 0f);
		assertEquals(6, Fentavik.c2d_getintPrice(1));
	}

	@Test
	public void simOperatorPicksTheCarrier() {
		String[] sims = { "46003", "46001", "46007", "" };
		int[] operators = { 2, 3, 1, 0 };
		int[] carriers = { CarrierBilling.TELECOM, CarrierBilling.UNICOM, CarrierBilling.MOBILE, CarrierBilling.MOBILE };
		for (int i = 0; i < sims.length; i++) {
			ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
			shadowOf((TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE))
					.setSimOperator(sims[i]);
			controller.setup();
			assertEquals(sims[i], operators[i], Fentavik.c2d_get_operator());
			Fentavik.c2d_pay(0);
			idle();
			assertEquals(sims[i], carriers[i], CarrierBilling.lastCarrier);
		}
	}

	@Test
	public void announcementShowsTheUrlInAWebView() {
		Fentavik.c2d_showAnnounceUrl();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
		WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://b.gamestudio.example/notice/", shadowOf(view).getLastLoadedUrl());
	}

	@Test
	public void moreGamesOpensTheBrowser() {
		Fentavik.c2d_showMoreGames();
		assertBrowserOpens("http://b.gamestudio.example/moregames/");
	}

	@Test
	public void socialAndPrivacyPagesOpenTheBrowser() {
		Fentavik.c2d_showWeiBoView();
		assertBrowserOpens("https://www.facebook.com/examplegame");
		Base.android_goYinSi();
		assertBrowserOpens("https://privacy.example/website/privacy_guide_hw.html?game=%u300A%u68A6%u56DE%u5357%u671D%u300B");
	}

	@Test
	public void alertAndMailDialogs() {
		Fentavik.c2d_alert("标题", "内容");
		assertEquals("标题", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertEquals("内容", latestMessage());
		Fentavik.c2d_showMailView();
		idle();
		assertEquals("请联系邮箱！", latestMessage());
	}

	@Test
	public void exitAsksThenEndsTheProcess() {
		assertFalse(Fentavik.c2d_isGameExitAlert());
		Fentavik.c2d_exitGame();
		idle();
		assertEquals("您真的要退出游戏吗？", latestMessage());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void appInfo() {
		assertEquals("official", Fentavik.c2d_get_umeng_channel());
		assertEquals("1.2.0", Fentavik.c2d_get_game_version());
		assertEquals("12", Fentavik.c2d_get_game_code());
		assertEquals(3, Fentavik.getLanguage());
		assertEquals(4, Fentavik.c2d_qudao());
		String id = Base.android_get_only_id();
		assertTrue(id, id.matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));
		assertTrue(Fentavik.c2d_getPhoneMessage().matches("cmd=start&mac=\\d+&idfa=" + id + "&idfv="));
	}

	@Test
	public void todayStartsAtMidnightUtcPlus8() {
		long today = Fentavik.c2d_getTodayTime();
		long now = Fentavik.c2d_getNowTime();
		assertEquals(16 * 3600, today % (24 * 3600));
		assertTrue(now - today >= 0 && now - today < 24 * 3600);
		assertTrue(Math.abs(now - System.currentTimeMillis() / 1000) <= 1);
	}

	@Test
	public void musicIsOnUnlessTheMusicStreamIsMuted() {
		assertEquals(1, Fentavik.c2d_isMusicOn());
		shadowOf((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE))
				.setIsStreamMute(AudioManager.STREAM_MUSIC, true);
		assertEquals(0, Fentavik.c2d_isMusicOn());
	}

	@Test
	public void interstitialShowsOnlyWhenTheConfigSaysSo() {
		SwitchConfig.config_fullscreen = "0";
		Base.b_showInterstitialAd();
		idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		SwitchConfig.config_fullscreen = "1";
		Base.b_showInterstitialAd();
		idle();
		assertEquals(Constants.APPID + " / " + Constants.InterstitialPosID, latestMessage());
	}

	@Test
	public void statusBarHeight() {
		assertEquals(24, Base.c2s_getStateBarHeight());
	}

	@Test
	public void timeLimitedOfferAsksThenBuysTheBox() {
		Base.b_handler.sendEmptyMessage(9);
		idle();
		assertEquals("您要购买限时特惠吗？", latestMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Arrays.asList("cpay(6,0)"), ShadowBase.calls);
	}

	@Test
	public void splashScreenOpens() {
		assertFalse(Robolectric.buildActivity(SplashActivity.class).setup().get().isFinishing());
	}
}
