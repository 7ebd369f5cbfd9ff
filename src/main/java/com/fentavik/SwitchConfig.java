/*
 * Fetches remote feature switches for the game and exposes them through static getters.
 * Constructing an instance stores Base.mActivity and posts message 0 to its own handler. If Base
 * reports internet access, the handler starts a background thread that sends one GET request with
 * the package name, version, code and channel, parses the reply as JSON, and writes each
 * recognised key into the static config_ fields. That thread also copies the payment priority and
 * three carrier flags into SDKCtrl. Until the thread finishes, or if it fails, the getters return
 * the field initialisers, and every caller shares the same static values.
 */
package com.fentavik;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fentavik.IAP.SDKCtrl;
import com.github.kevinsawicki.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SwitchConfig 
{

	public static String appid = "YOUR_APP_ID";
	
	public static int cans = 0;
	
	public static int cand = 0;
	
	public static boolean config_gl = false;
	/**
	 * Read by switch_canBannerAd, which treats only the exact string "1" as enabled, so the empty
	 * initial value reads as disabled.
	 */
	public static String  config_ad = "";
	/**
	 * Holds the raw fullscreenAd value, which is overwritten only by a non-empty string, so an
	 * empty or missing key keeps whatever was stored before.
	 */
	public static String  config_fullscreen = "";
	public static List<String> config_walls = new ArrayList<String>();
	public static boolean config_update     = false;
	
	public static boolean config_alipay     = false;
	public static boolean config_weibo     = false;
	
	public static boolean config_dayoff     = false;
	public static boolean config_more     = false;
	
	public static boolean config_video    = false;
	
	public static boolean config_daylogin = false;
	public static boolean config_wechat   = false;
	
	/**
	 * Starts true and is set back to true when InterstitialAdEveryTime is missing, unlike most
	 * flags here, which fall back to false.
	 */
	public static boolean config_EveryTime  = true;
	public static boolean config_FriendsSystem = false;
	public static boolean config_notice_switch = false;
	
	/**
	 * Stays 0 until a fetch handles InterstitialAFrequency; after that it holds the parsed
	 * integer, or 1 for empty, missing or non-numeric input.
	 */
	public static int   config_frequency  = 0;
	/**
	 * Takes 1, 2 or 3 from the paymethod key and is copied into SDKCtrl.paymentPriority each time
	 * that key is read.
	 */
	public static int config_paymethod = 1;
    public static boolean config_iap_timeControl = false;
	
    public static boolean config_otherPaySwitch = false;
    
    /**
     * Starts true, but a reply without isRedeemEnabled turns it false.
     */
    public static boolean config_ShowEggSwitch = true;
    
    public static boolean config_FestivalPromotionSwitch = false;
    
	public  static String downurl;
	public  static String sendurl;
	public  static String moreGameurl = "http://b.gamestudio.example/google_play/";
	public  static String noticeUrl = "http://b.gamestudio.example/google_play/";
	
	/**
	 * Used for the connectivity check and the package name; every constructor call replaces it, so
	 * the most recent instance's activity is the one used.
	 */
	public static Activity switchAc;
	
	public static boolean pupdata = false;
	/**
	 * switch_handler is an instance field, so its initialiser has already run when this body
	 * executes. Because Handler() binds to the calling thread's Looper, construct this on a thread
	 * that has one, such as the main thread. Message 0 is handled later on that thread, not inside
	 * this call.
	 */
	public SwitchConfig()
	{
		switchAc = Base.mActivity;
		switch_handler.sendEmptyMessage(0);
	}
	
	public static boolean switch_canFullscreenAd()
	{
		// Putting the constant first makes equals return false for null as well as for the empty
		// initial value.
		return "1".equals(config_fullscreen);
	}
	
	public static boolean switch_canBannerAd()
	{
		return "1".equals(config_ad);
	}
	
	public static boolean switch_canShowMore()
	{
		return config_more;
	
	}
	
	public static boolean switch_canShowTV()
	{
		return config_video;
	
	}
	
	public static boolean switch_isShowWeiboIntent()
	{
		return config_weibo;
	
	}
	
	public static String URL_showMore()
	{
		return moreGameurl;
	}
	
	public static boolean switch_DailReward()
	{
		return config_daylogin;
	}
	
	public static boolean switch_isShowFaceIntent()
	{
		return config_wechat;
	
	}
	
	public static int switch_InterstitialAdFrequency()
	{
		// Returns 0 if called before any fetch has processed the frequency key.
		return config_frequency;
	
	}
	
	public static boolean switch_InterstitialAdEveryTime()
	{
		return config_EveryTime;
	}
	
	public static boolean switch_canShowFriendsSystem()
	{
		return config_FriendsSystem;
	}
	
	public static boolean switch_noticeswitch()
	{
		// Can be true only when android_notice_switch is "1" and AnnounceUrl is non-empty, because
		// the AnnounceUrl step runs later and clears this flag otherwise.
		return config_notice_switch;
	}
	
	public static String URL_notice()
	{
		return noticeUrl;
	}
	
	public static boolean switch_timeControl()
	{
		return config_iap_timeControl;
	}
	
	public static boolean switch_otherPaySwitch()
	{
		return config_otherPaySwitch;
	}
	
	public static boolean switch_canShowEgg()
	{
		return config_ShowEggSwitch;
	}
	
	public static boolean switch_FestivalPromotionSwitch()
	{
		return config_FestivalPromotionSwitch;
	}
	//添加移动开关控制
		public static boolean config_yidong = true;
	    /**
	     * Mirrors the switch_yidong key; it starts true and is set true again when that key is
	     * missing.
	     */
	    public static boolean switch_canPaybyYD(){return config_yidong;}
	 // 添加联通开关
		public static boolean config_wostore = true;
		/**
		 * Mirrors switch_wostore with the same true default and true fallback.
		 */
		public static boolean switch_canPaybyLT(){return config_wostore;}
	 // 添加电信开关
		public static boolean config_egame = true;
		/**
		 * Mirrors switch_egame with the same true default and true fallback.
		 */
		public static boolean switch_canPaybyDX(){return config_egame;}
	
	public static int type_pay()
	{
		return config_paymethod;
	}
	
	 /**
	  * Built with the no-argument Handler constructor, so messages are dispatched on the Looper of
	  * the thread that created this SwitchConfig. Only what == 0 does any work; other codes match
	  * no case and are ignored.
	  */
	 public Handler switch_handler = new Handler(){
			@Override
			public void handleMessage(android.os.Message msg)
			{
				switch(msg.what)
				{
				case 0:
					// Without connectivity no thread starts and every switch keeps its current
					// value; nothing here schedules a retry.
					if(Base.is_can_internet(switchAc))
					{
						// The request runs on a new thread because Android forbids blocking
						// network calls on the main thread.
						new Thread(
							new Runnable(){
								@Override
								public void run()
								{
									try
									{
										String package_name = switchAc.getPackageName();
										String version_number = Base.android_get_game_version();
										String code_number =Base.android_get_game_code();
										String umeng_channel =  Base.android_get_umeng_channel();
										// Values from Base are concatenated directly into the
										// query in the order package, version, code, channel.
										String config_request_url="http://ac.gamestudio.example/deploy/aac.php?"+"package_name="+package_name+"&"+"version_number="+version_number
												+"&"+"code_number="+code_number+"&"+"channel_code="+umeng_channel +"&";
										Log.e("config_request_url:","config_request_url："+config_request_url);
										// body() performs the request and returns the reply as
										// text; a network error or a non-JSON body throws and is
										// handled by the outer catch.
										HttpRequest request = HttpRequest.get(config_request_url);
										String body = request.body();
										 Log.e("Parser :",""+body);
										 JSONObject myjson = new JSONObject(body);
										 Log.e("Parser :",""+myjson.length());
										 // Each key gets its own try block, because getString
										 // throws JSONException for a missing key. A missing key
										 // therefore affects only that one setting, and parsing
										 // continues with the next key.
										 try
										 {
										   String canshowad = myjson.getString("Ad");
										   if(!canshowad.isEmpty())
										   {
										   }
										 }catch(Exception e)
										 {
											 Log.e("Parser","ad failed");
										 }
						
										  try
										  {
											   String fullscreen = myjson.getString("fullscreenAd");
											   if(!fullscreen.isEmpty())
											   {
												   config_fullscreen  = fullscreen;
											   }
										  }catch(Exception e)
										  {
											 Log.e("Parser","fullscreen failed");
										  }
										  
										  try
										  {
											
											  // Only the exact string "1" enables a flag; "0",
											  // "true" or any other text disables it, and so does
											  // a missing key.
											  String  morebtn = myjson.getString("isMoregamesEnabled");
											    if(morebtn.equals("1"))
											    {
											    	config_more = true;
											    }
											    else
											    {
											    	config_more = false;
											    }
											    Log.e("config_more","config_more:"+config_more);
										  }catch(Exception e)
										  {
											  Log.e("Parser","downurl failed");
											  config_more = false;
										  }

										  try
										  {
											  String weiboSwitch = myjson.getString("weiboSwitch");
											  if(weiboSwitch.equals("1"))
											  {
												  config_weibo = true;
											  }
											  else
											  {
												  config_weibo = false;
											  }
											  Log.e("config_weibo","config_weibo:"+config_weibo);
										  }catch(Exception e)
										  {
											  Log.e("Parser","downurl failed");
											  config_weibo = false;
										  }

										  try{
											  // Unlike the flags above, a missing dailyPromotion
											  // key turns daily login on rather than off.
											  String daypro = myjson.getString("dailyPromotion");
											  if(daypro.equals("1"))
											  {
												  config_daylogin = true;
											  }
											  else
											  {
												  config_daylogin = false;
											  }
											  Log.e("config_daylogin","config_daylogin:"+config_daylogin);
										  }catch(Exception e)
										  {
											  Log.e("Parser","downurl failed");
											  config_daylogin = true;
										  }

										  try{
											  // A missing weixinShare key also falls back to true.
											  String weixinShare = myjson.getString("weixinShare");
											  if(weixinShare.equals("1"))
											  {
												  config_wechat = true;
											  }
											  else
											  {
												  config_wechat = false;
											  }
											  Log.e("config_daylogin","config_wechat:"+config_wechat);
										  }catch(Exception e)
										  {
											  Log.e("Parser","config_wechat failed");
											  config_wechat = true;
										  }
										  
										  try{
											  String InterstitialEveryTime = myjson.getString("InterstitialAdEveryTime");
											  
											  if(InterstitialEveryTime.equals("1"))
											  {
												  config_EveryTime = true;
											  }
											  else
											  {
												  config_EveryTime = false;
											  }
											  Log.e("config_EveryTime","config_EveryTime:"+config_EveryTime);
										  }catch(Exception e)
										  {
											  Log.e("Parser","config_EveryTime failed");
											  config_EveryTime = true;
										  }
										  
										  
										  try{
											  // For example, "3" gives 3 and "" gives 1, while
											  // "abc" makes parseInt throw NumberFormatException,
											  // so the catch sets 1.
											  String frequency = myjson.getString("InterstitialAFrequency");
											  
											  if(frequency.isEmpty())
											  {
												  config_frequency = 1;
											  }
											  else
											  {
												  config_frequency  = Integer.parseInt(frequency);
												  Log.e("Parser","config_frequency ->" + config_frequency);
											  }
										  }catch(Exception e)
										  {
											  config_frequency = 1;
											  Log.e("Parser","config_frequency failed");
										  }
										  
										  try
										  {
											  String video = myjson.getString("isVideoEnabled");
											  
											 if(video.equals("1"))
											 {
												 config_video = true;
											 }
											 else
										 	 {
										     config_video = false;
										     Log.e("Parser","config_video true");
									        }
										  }catch(Exception e)
										  {
											  config_video = false;
											  Log.e("Parser","config_video failed");
										  }

										  try
										   {
											  String freecoinbutton = myjson.getString("freecoin");
										 
											 if(freecoinbutton.equals("1"))
											 {
											 }
										     }catch(Exception e)
										   {
											  Log.e("Parser","config_free failed");
										    }
										  

										  try
										  {
											   // Both an empty and a missing GoWeiboURL fall back
											   // to the fixed address, so once this step runs
											   // sendurl is never left null.
											   String weibourl = myjson.getString("GoWeiboURL");
											   if(weibourl.isEmpty())
											   {
												   sendurl = "http://weibo.com/u/0000000000";
											   }
											   else
											   {
												   sendurl  =  weibourl;
											   }
											   Log.e("sendurl","sendurl:"+sendurl);
										  }catch(Exception e)
										  {
											  sendurl = "http://weibo.com/u/0000000000";
											  Log.e("Parser","weibo failed");
										  }
										  
										  try
										  {
											   // An empty or missing MoreGameURL resets moreGameurl
											   // to its initial address, so an earlier fetched
											   // value is not kept.
											   String moreURL = myjson.getString("MoreGameURL");
											   if(moreURL.isEmpty())
											   {
												   moreGameurl = "http://b.gamestudio.example/google_play/";
											   }
											   else
											   {
												   moreGameurl = moreURL;
											   }
											   Log.e("moreURL","moreURL:"+moreGameurl);
										  }catch(Exception e)
										  {
											  moreGameurl = "http://b.gamestudio.example/google_play/";
											  Log.e("Parser","moreURL failed");
										  }
										   
										  try
										   {
											  String friendshipSwitchbutton = myjson.getString("friendshipSwitch");
										 
											 if(friendshipSwitchbutton.equals("1"))
											 {
												 config_FriendsSystem = true;
											 }
											 else
											 {
												 config_FriendsSystem = false;
											 }
											   
										    }catch(Exception e)
										   {
											  Log.e("Parser","config_free failed");
											  config_FriendsSystem = false;
										    }
										  
										  try
										   {
											  // A "1" here can still be cancelled by the
											  // AnnounceUrl step below.
											  String noticeSwitch = myjson.getString("android_notice_switch");
										 
											 if(noticeSwitch.equals("1"))
											 {
												 config_notice_switch = true;
											 }
											 else
											 {
												 config_notice_switch = false;
											 }
											   
										    }catch(Exception e)
										   {
											  Log.e("Parser","config_notice_switch failed");
											  config_notice_switch = false;
										    }										  
										  
										  try
										   {
											  // This key is hyphenated, iap-timeControl, unlike
											  // the camelCase keys around it, so it must be
											  // matched exactly.
											  String iapTimeConfig = myjson.getString("iap-timeControl");
										 
											 if(iapTimeConfig.equals("1"))
											 {
												 config_iap_timeControl = true;
											 }
											 else
											 {
												 config_iap_timeControl = false;
											 }
											   
										    }catch(Exception e)
										   {
											  Log.e("Parser","config_iap_timeControl failed");
											  config_iap_timeControl = false;
										    }
										  
										  
										  try
										   {
											  String otherpayConfig = myjson.getString("otherPaySwitch");
										 
											 if(otherpayConfig.equals("1"))
											 {
												 config_otherPaySwitch = true;
											 }
											 else
											 {
												 config_otherPaySwitch = false;
											 }
											   
										    }catch(Exception e)
										   {
											  Log.e("Parser","config_iap_timeControl failed");
											  config_otherPaySwitch = false;
										    }
										  
										  try
										  {
											  // A missing isRedeemEnabled sets false even though
											  // the field starts true.
											  String eggConfig = myjson.getString("isRedeemEnabled");
											  if(eggConfig.equals("1"))
											  {
												  config_ShowEggSwitch = true;
											   }
											   else
											   {
												   config_ShowEggSwitch = false;
											  }
											   
										  }catch(Exception e)
										  {
											  Log.e("Parser","config_ShowEggSwitch failed");
											  config_ShowEggSwitch = false;
										  }
										  
										  try
										  {
											  String FPConfig = myjson.getString("festivalPromotion");
											  if(FPConfig.equals("1"))
											  {
												  config_FestivalPromotionSwitch = true;
											   }
											   else
											   {
												   config_FestivalPromotionSwitch = false;
											  }
											   
										  }catch(Exception e)
										  {
											  Log.e("Parser","config_FestivalPromotionSwitch failed");
											  config_FestivalPromotionSwitch = false;
										  }
										  
										  try
										  {
										       // This step must stay after the
										       // android_notice_switch block. An empty or missing
										       // AnnounceUrl sets noticeUrl to "" and forces
										       // config_notice_switch false, overriding a "1" read
										       // earlier. Moving this block above would let the
										       // switch stay on with no URL.
										       String notice = myjson.getString("AnnounceUrl");
									           if(notice.isEmpty())
									           {
									        	   noticeUrl = "";	
									        	   config_notice_switch = false;
									           }
									           else
									           {
									        	   noticeUrl =  notice;
									           }
									           Log.e("noticeUrl","noticeUrl:"+noticeUrl);
										  }catch(Exception e)
										  {
											  noticeUrl = "";
											  config_notice_switch = false;
											  Log.e("Parser","noticeUrl failed");
										  }
										  

										  try
										  {
										       // For example, "pay2" sets 2 and copies 2 into
										       // SDKCtrl.paymentPriority. An unrecognised value
										       // such as "pay4" leaves config_paymethod unchanged
										       // but still copies it. A missing key throws before
										       // the copy, so SDKCtrl is not touched.
										       String payMethod = myjson.getString("paymethod");
										       if(payMethod.equals("pay1"))
										    	   config_paymethod = 1;
										       else
											   if(payMethod.equals("pay2"))
									    	      config_paymethod = 2;
											   else
											   if(payMethod.equals("pay3"))
										    	  config_paymethod = 3;
											   SDKCtrl.paymentPriority = config_paymethod;
											  
										       Log.e("config_daylogin","config_daylogin:"+config_daylogin);
										  }catch(Exception e)
										  {
											  Log.e("Parser","paymethod failed");
										  }
										  try
										  {									  
											  // A missing switch_yidong defaults to true, so this
											  // carrier switch is turned off only when the reply
											  // sends a value other than "1".
											  String yidong= myjson.getString("switch_yidong");
										 
											 if(yidong.equals("1"))
											 {
												 config_yidong = true;
											 }
											 else
											 {
												 config_yidong = false;
											 }
											   
										    }catch(Exception e)
										   {
											  Log.e("Parser","config_yidong failed");
											  config_yidong = true;
										    }
										  // Placed outside the inner try, so SDKCtrl.vaildMobile
										  // is updated whether the key was read or defaulted; the
										  // same pattern follows for vaildUnicom and vaildTelecom.
										  SDKCtrl.vaildMobile=config_yidong;
										  try
										  {									  
											  String wostore= myjson.getString("switch_wostore");
										 
											 if(wostore.equals("1"))
											 {
											   config_wostore = true;
											 }
											 else
											 {
											 config_wostore = false;
											 }
											   
										    }catch(Exception e)
										   {
											  Log.e("Parser","config_wostore failed");
											  config_wostore = true;
										    }
										  SDKCtrl.vaildUnicom=config_wostore;
										  try
										  {									  
											  String egame= myjson.getString("switch_egame");
										 
											 if(egame.equals("1"))
											 {
											   config_egame = true;
											 }
											 else
											 {
											   config_egame = false;
											 }
											   
										    }catch(Exception e)
										   {
											  Log.e("Parser","config_egame failed");
											  config_egame = true;
										    }
										  SDKCtrl.vaildTelecom=config_egame;
									}catch(Exception ex)
									{
									  // Reached when the request or JSON parsing fails; in that
									  // case this run changes no switch and no SDKCtrl value.
									  ex.printStackTrace();
									  Log.e("Parser","parse failed");
									}
								}
							}
						).start();
		
					}
					break;
					
				}
			}
		};
		
}
