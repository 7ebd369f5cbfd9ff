/*
 * Static glue between a Cocos2d-x game's native code and Android. Native-facing wrappers (pay,
 * android_egg, restorecallback, tvCallBack, and_redeemcoin) post calls to the native methods onto
 * the GL thread. The android_* getters read device, package and locale data through the shared
 * mActivity. Dialogs are built through the b_handler message codes, and feature flags and URLs are
 * read from SwitchConfig. B_send and getData do blocking HTTP requests. mActivity must be set, and
 * a Base constructed so that iap exists, before the methods that use them run.
 */
package com.fentavik;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fentavik.utility.PhoneInfoUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.apache.http.NameValuePair;
import org.cocos2dx.cpp.WebActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Base {
	/**
	 * Shared by almost every static method here, which dereference it without a null check, so it
	 * must be assigned before any of them is called.
	 */
	public static Activity mActivity=null;//添加此参数期望设置为当前Activity对象
	public String appid="YOUR_APP_ID";
private static final String PERMISSION = "publish_actions";
  /**
   * Static but assigned in the constructor, so each new Base replaces the instances every caller
   * sees through these fields.
   */
  public static Fad ad=null;
  public static Fiap iap=null;
  
  /**
   * Native entry points into the game engine; the Java wrappers below call them only from inside
   * queueEvent runnables, never directly.
   */
  static native int cpay(int index,int result);
  
    static native int crestorepay(int a,int b);
	static native int egg(int type,int amount);
	static native  void cTvCallBack();

	static native void redeemcoin(final int num);
	
	/**
	 * Creates the payment, ad and redeem helpers; case 9 of b_handler calls iap.BuytimeBox, so a
	 * Base must exist before that message is sent.
	 */
	public Base() {
		iap = new Fiap();
	    ad = new Fad();
        redeemUtil = new RedeemCode();
	}

	/**
	 * The positive button kills the whole process rather than finishing the activity; the negative
	 * button just dismisses the dialog.
	 */
	public static void exitAlert(String title, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setCancelable(true);
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						android.os.Process.killProcess(android.os.Process.myPid());	
					}
				});
		builder.setNegativeButton("取消", null);
		AlertDialog dialog = builder.create();
		dialog.show();
		// getButton only returns the buttons once the dialog has been shown, so this styling has
		// to come after show().
		Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnPositive
				.getLayoutParams();
		// The same LayoutParams object, with weight 10, is set on both buttons so they get equal
		// shares of the button row.
		layoutParams.weight = 10;
		btnPositive.setLayoutParams(layoutParams);
		btnNegative.setLayoutParams(layoutParams);
	}
	





	/**
	 * Maps the SIM operator code to a small int: the four listed codes give 1, "46001" gives 3,
	 * "46003" gives 2. Any other code, or null, gives 0.
	 */
	public static int android_operator() {
		TelephonyManager telManager = (TelephonyManager) mActivity
				.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telManager.getSimOperator();
		int iop = 0;
		if (operator != null) {
			if (operator.equals("46000") || operator.equals("46002")
					|| operator.equals("46007") || operator.equals("898600")) {
				iop = 1;
			} else if (operator.equals("46001")) {
				iop = 3;
			} else if (operator.equals("46003")) {
				iop = 2;
			}
		}
		return iop;
	}

	public static void android_alert(String title, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton("确定", null);
		builder.show();
	}

	
	/**
	 * Any exception, such as a failed service lookup, is swallowed and reported as false.
	 */
	public static boolean is_can_internet(Activity activity) {
		boolean bReturn = false;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) activity
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetInfo = connectivityManager
					.getActiveNetworkInfo();
			if ((activeNetInfo != null) && (activeNetInfo.isConnected()))
				bReturn = true;
		} catch (Exception e) {
		}
		return bReturn;
	}


	/**
	 * Reads the UMENG_CHANNEL meta-data entry. A missing entry, a missing meta-data bundle
	 * (NullPointerException caught) or a lookup failure all give "", so callers never get null.
	 */
	public static String android_get_umeng_channel() {
		String channel = "";
		try {
			PackageManager pm = mActivity.getPackageManager();
			String packageName = mActivity.getPackageName();

			ApplicationInfo appInfo = pm.getApplicationInfo(packageName,
					PackageManager.GET_META_DATA);
			channel = appInfo.metaData.getString("UMENG_CHANNEL");

		} catch (Exception e) {
			channel = "";
		}

		if (channel == null || channel.equals("")) {
			return "";
		}
		return channel;
	}
	
	/**
	 * Same as android_get_umeng_channel, but for the CHANNEL meta-data key.
	 */
	public static String android_get_channel() {
		String channel = "";
		try {
			PackageManager pm = mActivity.getPackageManager();
			String packageName = mActivity.getPackageName();

			ApplicationInfo appInfo = pm.getApplicationInfo(packageName,
					PackageManager.GET_META_DATA);
			channel = appInfo.metaData.getString("CHANNEL");

		} catch (Exception e) {
			channel = "";
		}

		if (channel == null || channel.equals("")) {
			return "";
		}
		return channel;
	}
	
	
	
	public static String android_get_game_version() {
		String version = "";
		try {
			PackageManager pm = mActivity.getPackageManager();
			String packageName = mActivity.getPackageName();

			version = pm.getPackageInfo(packageName, 0).versionName;

			if (version != null && !version.equals("")) {
				// Splitting on dots and joining again keeps the name except for trailing empty
				// pieces, which split drops: "1.2.3" stays "1.2.3", "1.2." becomes "1.2", and
				// "1..2" stays "1..2".
				String[] bv = version.split("\\.");
				String rv = "";
				for (int i = 0; i < bv.length; ++i) {
					rv += bv[i];
					if (i < bv.length - 1) {
						rv += ".";
					}
				}
				version = rv;
			} else {
				version = "";
			}
		} catch (Exception e) {
			version = "";
		}

		if (version == null || version.equals("")) {
			return "";
		}
		return version;
	}

	public static String android_get_game_code() {
		String version = "";
		try {
			PackageManager pm = mActivity.getPackageManager();
			String packageName = mActivity.getPackageName();

			// versionCode is an int, so this gives its decimal text, such as "12"; any failure
			// gives "".
			version = String.valueOf(pm.getPackageInfo(packageName, 0).versionCode);
		} catch (Exception e) {
			version = "";
		}

		if (version == null || version.equals("")) {
			return "";
		}
		return version;
	}

	public static String android_get_only_id() {
	    
		// The device id built from the Build fields, the same on every call.
		return getUniqueID(mActivity.getWindow().getContext());
	}
	
	public static String getUniqueID(Context context ){

		String id = getUUID();
		System.out.println("&*^&^&(*&^&((((((^&%%$$%#$%#$##@$##$#$#@#$@##$%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%@#$#@$@,设备唯一id为:"+id);
		// getUUID never returns null, so the timestamp fallback below is not reached by the
		// current code.
		if(id!=null){
			return id;
		}

		return String.valueOf(System.currentTimeMillis());
	}
	private static String getUUID(){
		    // Builds a 15-character digit string: "35" followed by the last digit of the length of
		    // each of 13 Build fields. For example, a BOARD of length 7 adds '7' and a MODEL of
		    // length 12 adds '2'.
		    String m_szLongID="35" + Build.BOARD.length()%10 +Build.BRAND.length()%10 ;
            m_szLongID = m_szLongID + Build.CPU_ABI.length()%10 + Build.DEVICE.length()%10;
            m_szLongID = m_szLongID + Build.DISPLAY.length()%10 + Build.HOST.length()%10 + Build.ID.length()%10;
           m_szLongID = m_szLongID + Build.MANUFACTURER.length()%10 +Build.MODEL.length()%10 + Build.PRODUCT.length()%10;
           m_szLongID = m_szLongID + Build.TAGS.length()%10+Build.TYPE.length()%10+Build.USER.length()%10 ;
          // The digit string's hashCode becomes the high 64 bits (sign-extended from an int) and a
          // fixed constant the low 64 bits. Devices whose field lengths give the same digits
          // therefore get the same id.
          UUID uuid=new UUID(m_szLongID.hashCode(),1880253115);
		return uuid.toString();
	}

	/**
	 * 计算字符串的md5（小写十六进制），失败返回null
	 */
	public static String md5(String text) {
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'a', 'b', 'c', 'd', 'e', 'f' };
		try {
			// getBytes() with no argument uses the platform default charset, so non-ASCII text
			// hashes according to that charset.
			byte[] strTemp = text.getBytes();// 将字符串转换成byte数组
			MessageDigest mdTemp = MessageDigest.getInstance("MD5");// 创建一个提供信息摘要算法的对象，初始化为md5算法对象

			mdTemp.update(strTemp);// 更新信息摘要
			// 信息摘要计算，获得密文
			byte[] md = mdTemp.digest();
			// 把密文转换成为字符串
			int j = md.length;// 获得密文之长度
			char str[] = new char[j * 2];// 声明一个字符数组
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte byteTemp = md[i];// 获取密文中的字节
				// Each digest byte becomes two lowercase hex chars, high nibble first. The & 0xf
				// keeps only one nibble despite sign extension, so byte 0xAB gives "ab". A 16-byte
				// digest gives 32 chars.
				str[k++] = hexDigits[(byteTemp >>> 4) & 0xf];// 获得高位数
				str[k++] = hexDigits[byteTemp & 0xf];// 获得低位数
			}
			return new String(str);// 转换成为字符串
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 以当前时间代替mac地址返回
	 */
	public static String android_get_mac_id(){
		
		// A fresh millisecond timestamp on each call, so two calls almost never return the same
		// value.
		return  String.valueOf(System.currentTimeMillis());
	}
	/**
	 * 获取用户标记
	 */
	public static String android_get_userOnlyID() {
		// Result looks like "cmd=start&mac=<millis>&idfa=<uuid>&idfv=", with idfv always left
		// empty.
		String onlyId = android_get_only_id();
		return "cmd=start&mac=" + android_get_mac_id() + "&idfa="
				+ onlyId + "&idfv=";
	}

	/**
	 * queueEvent runs the runnable on the GL renderer thread, so the native callback runs there
	 * whatever thread calls pay; index and result are final so the runnable can capture them.
	 */
	public static void pay(final int index, final int result) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				cpay(index, result);
			}});
		 
	}


	public static void tvCallBack() {
		Log.e("tvCallBack", "tvCallBack");
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				cTvCallBack();
			}});
		 
	}
	public static void restorecallback(final int a, final int b) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				crestorepay(a, b);
			}});
		 
	}

	public static void android_egg(final int type, final int amount) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				egg(type, amount);
			}});
	 
	}

	/**
	 * Blocking HTTP helpers; callers must not invoke them on the main thread, which Android
	 * rejects for network access.
	 */
	public static class B_send {
		public static String send(String urlPath) {
			return getData(urlPath);
		}

		/**
		 * POSTs the pairs form-encoded to urlPath, with timeout as both the connect and the read
		 * limit in milliseconds. Returns the body, or null on any failure.
		 */
		public static String send(String urlPath, List<NameValuePair> data, int timeout) {
			HttpURLConnection connection = null;
			try {
				// Pairs are joined as URL-encoded name=value with '&': (a, "1 2") and (b, "x")
				// give "a=1+2&b=x". An empty list sends an empty body, and a null name or value
				// makes URLEncoder throw, which ends in null.
				StringBuilder form = new StringBuilder();
				for (NameValuePair pair : data) {
					if (form.length() > 0) {
						form.append('&');
					}
					form.append(URLEncoder.encode(pair.getName(), "utf-8")).append('=')
							.append(URLEncoder.encode(pair.getValue(), "utf-8"));
				}
				connection = (HttpURLConnection) new URL(urlPath).openConnection();
				connection.setConnectTimeout(timeout);
				connection.setReadTimeout(timeout);
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				// The body must be fully written and closed before getInputStream, which sends the
				// request and reads the response.
				OutputStream out = connection.getOutputStream();
				out.write(form.toString().getBytes("utf-8"));
				out.close();
				return generateString(connection.getInputStream());
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs on success and on failure, so the connection is released before either
				// return.
				if (connection != null) {
					connection.disconnect();
				}
			}
			return null;
		}

		private static String generateString(InputStream stream) {
			InputStreamReader reader = null;
			StringBuilder result = new StringBuilder();
			try {
				reader = new InputStreamReader(stream, "utf-8");
				BufferedReader bufferedReader = new BufferedReader(reader);
				String line = "";
				// readLine drops line terminators, so a body of "a\nb" comes back as "ab".
				while ((line = bufferedReader.readLine()) != null) {
					result.append(line);
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				return null;
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			} finally {
				// Both the reader and the raw stream are closed here, even after a read error; a
				// close failure is only printed.
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			return result.toString();
		}
	}

	/**
	 * Sends a GET with a 10-second connect limit and no read limit set, then returns the body
	 * decoded with the default charset, or null on any exception.
	 */
	public static String getData(String urlPath) {
		HttpURLConnection connection = null;
		try {

			URL url = new URL(urlPath);
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

			// The body is copied in chunks of up to 10 KB into an in-memory buffer, so the whole
			// response is held in memory.
			byte[] byteArray = new byte[10 * 1024];
			int size = 0;

			connection = (HttpURLConnection) url
					.openConnection();
			connection.setConnectTimeout(10 * 1000);
			connection.setRequestMethod("GET");
			InputStream temStream = connection.getInputStream();

			if (connection.getConnectTimeout() > (10 * 1000)) {
				return "0";
			}

			while ((size = temStream.read(byteArray)) != -1) {
				outputStream.write(byteArray, 0, size);
			}
			temStream.close();
			return new String(outputStream.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return null;
	}

	public static void and_redeemcoin(final int num) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				redeemcoin(num);
			}});
	}

	public static void exitGame() {
		// Goes through b_handler instead of building the dialog here, so callers such as the GL
		// thread never touch views directly.
		b_handler.sendEmptyMessage(6);
	}
	
	/**
	 * Built with the no-argument Handler constructor, so messages run on the looper of the thread
	 * that first initializes Base. Codes 5, 6, 8 and 9 show UI; any other code, such as 0, is
	 * ignored.
	 */
	public static Handler b_handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 5:
				Toast.makeText(mActivity, "您输入的内容含敏感词汇请修改！", Toast.LENGTH_LONG)
						.show();

				break;
			
			case 6:





					 exitAlert("提示", "您真的要退出游戏吗？");

					
				break;
			case 8:

				
				new AlertDialog.Builder(mActivity)
						.setTitle("提示")
						.setIcon(
								android.R.drawable.ic_dialog_info)
						.setMessage("请联系邮箱！")
						.setPositiveButton("确定",
								null).show();

				break;
			case 9:
				// Posted again to the activity's UI thread, so the dialog is built there even if
				// the handler's looper is a different thread.
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {

						new AlertDialog.Builder(mActivity)
								.setTitle("提示")
								.setIcon(
										android.R.drawable.ic_dialog_info)
								.setMessage("您要购买限时特惠吗？")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
										
											
												
												// Relies on the static iap set by the Base
												// constructor.
												iap.BuytimeBox();
											}
										}).setNegativeButton("取消", null)
								.create().show();
					}
				});

				break;
			default:
				break;
			}
		}

	};
	Timer timer = new Timer();
	/**
	 * Each run only sends message 0, which b_handler's switch passes to the default case.
	 */
	TimerTask task = new TimerTask() {

		@Override
		public void run() {
			Log.e("Timertask", "Timertaskstart");
			b_handler.sendEmptyMessage(0);
		}
	};
	SwitchConfig switchCon = new SwitchConfig();

	public static void c2d_redeem() {

		// Hands the redeem flow to RedeemCode using the shared activity.
		RedeemCode.util_redeem(mActivity);
	}

	public static void android_ConUs() {
		b_handler.sendEmptyMessage(8);

	}
	
	public static int c2s_getStateBarHeight(){
		return PhoneInfoUtil.getStateBarHeight(mActivity);
	}
	/**
	 * Uses the locale's country, not its language: a Hong Kong locale gives country "HK" and so
	 * returns 3.
	 */
	public static int get_mobile_language() {
		String country = mActivity.getResources().getConfiguration().locale
				.getCountry();
		Log.e("language", "language->" + country);
		// 1:简体中文 2:繁体中文 3:其他
		if (country.equalsIgnoreCase("CN")) {
			return 1;
		} else if (country.equalsIgnoreCase("TW")) {
			return 2;
		} else {
			return 3;
		}

	}
	
	//是否显示更多按钮

	public static boolean android_canShowMore() {
		return SwitchConfig.switch_canShowMore();
	}	
	

	public static boolean android_canShowTV() {
		return SwitchConfig.switch_canShowTV();
	}

	public static boolean android_isShowWeiboIntent() {
		return SwitchConfig.switch_isShowWeiboIntent();
	}

	public static void android_showWbView(){
		try {
			String url = "https://www.facebook.com/examplegame";
			Uri mUri = Uri.parse(url);
			Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
			mActivity.startActivity(mIntent);
		} catch (ActivityNotFoundException exception) {
			// Runs only when no installed app can open the URL.
			Fiap.showMessage("提示", "您的设备不支持此功能！");
		}
		
	}
	
	public static void android_showMore() {
		String url = SwitchConfig.URL_showMore();
		// A missing or empty configured URL makes this a silent no-op.
		if (url == null || url.equals("")) {
			return;
		}

		try {
			Uri mUri = Uri.parse(url);
			Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
			mActivity.startActivity(mIntent);

		} catch (ActivityNotFoundException exception) {
			Fiap.showMessage("提示", "您的设备不支持此功能！");
		}

	}
	
	

	public static boolean android_DailReward() {
		return SwitchConfig.switch_DailReward();
	}

	public static boolean android_isShowFaceIntent() {
		return SwitchConfig.switch_isShowFaceIntent();
	}

	public static int android_c2d_InterstitialAdFrequency() {
		return SwitchConfig.switch_InterstitialAdFrequency();
	}

	public static boolean android_InterstitialAdEveryTime() {
		return SwitchConfig.switch_InterstitialAdEveryTime();
	}

	public static boolean android_canShowFriendsSystem() {
		return SwitchConfig.switch_canShowFriendsSystem();
	}

	public static boolean android_noticeswitch() {
		return SwitchConfig.switch_noticeswitch();
	}

	public static void android_notice() {
		Log.e("urlurlurl", "dadadadda");
		String url = SwitchConfig.URL_notice();
		Log.e("urlurlurl",""+url);
		if (url == null || url.equals("")) {
			return;
		}

		try {
			// Opens the in-app WebActivity rather than an external browser, passing the URL as the
			// "url" extra.
			Intent intent = new Intent(mActivity, WebActivity.class);
			intent.putExtra("url", url);
			mActivity.startActivity(intent);

		} catch (ActivityNotFoundException exception) {
			Fiap.showMessage("提示", "暂无公告！");
		}

	}




	


	public static boolean android_timeControl() {
		return SwitchConfig.switch_timeControl();
	}

	public static boolean android_otherPaySwitch() {
		return SwitchConfig.switch_otherPaySwitch();
	}

	public static boolean android_canShowEgg() {
		return SwitchConfig.switch_canShowEgg();
	}

	public static boolean android_FestivalPromotionSwitch() {
		return SwitchConfig.switch_FestivalPromotionSwitch();
	}

	public static void c2d_showBanner() {
		Log.e("switch",
				"SwitchConfig.switch_canBannerAd()->"
						+ SwitchConfig.switch_canBannerAd());
		SwitchConfig.switch_canBannerAd();
	}

	public static void b_showInterstitialAd() {
		Log.e("switch",
				"SwitchConfig.switch_canFullscreenAd()->"
						+ SwitchConfig.switch_canFullscreenAd());
		// The flag is read twice, once for the log and once for the check, so the two reads can
		// differ if the configuration changes in between.
		if (SwitchConfig.switch_canFullscreenAd()) {
			Fad.android_showChaping();
		} 
	}

	public static void show_tvad() {
		Log.e("switch",
				"SwitchConfig.switch_canShowTV()->"
						+ SwitchConfig.switch_canShowTV());
		SwitchConfig.switch_canShowTV();
	}


	
	public static void android_goYinSi(){
       
		Uri mUri = Uri.parse("https://privacy.example/website/privacy_guide_hw.html?game=%u300A%u68A6%u56DE%u5357%u671D%u300B");
		// android_get_umeng_channel returns "" rather than null, so equals is safe. Only the
		// "SB10" channel gets the extra query parameter; "huawei" uses the same URI as the
		// default.
		if(android_get_umeng_channel().equals("SB10")){
		mUri = Uri.parse("https://privacy.example/website/privacy_guide_hw.html?game=%u300A%u68A6%u56DE%u5357%u671D%u300B&qudao=vivo");
		}else if(android_get_umeng_channel().equals("huawei")){
			mUri = Uri.parse("https://privacy.example/website/privacy_guide_hw.html?game=%u300A%u68A6%u56DE%u5357%u671D%u300B");
		}

		Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
		mActivity.startActivity(mIntent);
	}
	/**
	 * Instance field set in the constructor; redeem calls go through the static
	 * RedeemCode.util_redeem instead.
	 */
	RedeemCode redeemUtil;

	public static void android_goShare(int type){

	}
	
}
