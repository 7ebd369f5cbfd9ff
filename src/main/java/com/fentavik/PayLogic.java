/*
 * Routes an in-game purchase to one of three Fiap payment calls. The constructor queues message 0
 * so logicHandler loads the enable flags, simType and payType. payLogicforGame stores the item
 * details in statics, then either shows a dialog or picks a route, and payHandler reads those
 * statics later. Until message 0 is handled, the flags are false and simType is 0.
 */
package com.fentavik;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class PayLogic {

	public static boolean canYdong=false;
	public static boolean canWostore=false;
	public static boolean canEgame=false;
	public static int simType;
	public static int payType;
	private static String descName;
	private static String proDesc;
	private static String proPaycode;
	private static String proYyscode;
	private static int proPrice;

	
	public PayLogic(){
		logicHandler.sendEmptyMessage(0);		
	}
	
	public static void payLogicforGame(boolean isOnline,String desc_Name,String pro_Desc,int pro_Price,String pro_Paycode,String pro_Yyscode){
		Log.e("payLogic", "canYdong->"+canYdong+"||canWostore->"+canWostore+"||canEgame->"+canEgame+"||simType->"+simType+"||payType->"+payType);
		descName=desc_Name;
		proDesc=pro_Desc;
		proPrice=pro_Price;
		proPaycode=pro_Paycode;
		proYyscode=pro_Yyscode;

		if (!isOnline) {		
			// Offline, a price of 30 is routed by SIM type, while 31 only shows the tip dialog.
			if (proPrice>30) {
				showTipMessage("提示", "该计费点暂不支持购买！");
			}else {
				payInYYSok();
			}

		}else {
			// What 4 matches no case in payHandler, so nothing more happens there.
			payHandler.sendEmptyMessage(4);
		}
	}
	
	/**
	 * Bound to the looper of the constructing thread. The field is set before the constructor body
	 * posts to it.
	 */
	public Handler logicHandler=new Handler(){
		public void handleMessage(Message msg){
			
			switch (msg.what) {
			case 0:
				canYdong=SwitchConfig.switch_canPaybyYD();
				canWostore=SwitchConfig.switch_canPaybyLT();
				canEgame=SwitchConfig.switch_canPaybyDX();
				simType=Base.android_operator();
				payType=SwitchConfig.type_pay();

				break;
			default:
				break;
			}
		}
	};
	

	/**
	 * Routes by SIM type when all three flags are true. Otherwise it hands off for the first false
	 * flag in the order canYdong, canWostore, canEgame.
	 */
	public static void payInYYS(){

		if (canYdong&&canWostore&&canEgame) {
			payInYYSok();
		}
		else {
			if (!canYdong) {
				payNoYidong();
			}else {
				if (!canWostore) {
					payNoWostore();
				}else {
					if (!canEgame) {
						payNoEgame();
					}
					
				}
			}
		}
	}
	
	public static void payInYYSok(){

		// simType 0 and 1 both send message 1, and a value outside 0 to 3 sends nothing.
		if (simType==1||simType==0) {
			payHandler.sendEmptyMessage(1);
		}else {
			if (simType==2) {
				payHandler.sendEmptyMessage(2);
			}else {
				if (simType==3) {
					payHandler.sendEmptyMessage(3);
				}
			}
		}
	}
	
	
	/**
	 * Sends 4 when simType is 0 or 1 or another flag is false. Otherwise simType 2 or 3 gets its
	 * own message.
	 */
	public static void payNoYidong(){
		if (simType==1||simType==0) {
			payHandler.sendEmptyMessage(4);
		}else {
			if (!canWostore) {
				payHandler.sendEmptyMessage(4);
			}else {
				if (!canEgame) {
					payHandler.sendEmptyMessage(4);
				}else {
					if (simType==2) {
						payHandler.sendEmptyMessage(2);
					}else {
						if (simType==3) {
							payHandler.sendEmptyMessage(3);
						}
					}
				}
			}
			
		}
	}
	
	/**
	 * Same pattern: simType 3, or a false canYdong or canEgame, gives 4.
	 */
	public static void payNoWostore(){
		if (simType==3) {
			payHandler.sendEmptyMessage(4);
		}else {
			if (!canYdong) {
				payHandler.sendEmptyMessage(4);
			}else {
				if (!canEgame) {
					payHandler.sendEmptyMessage(4);
				}else {
					if (simType==1||simType==0) {
						payHandler.sendEmptyMessage(1);
					}else {
						if (simType==2) {
							payHandler.sendEmptyMessage(2);
						}
					}
				}
			}
			
		}
	}
	
	public static void payNoEgame(){
		if (simType==2) {
			payHandler.sendEmptyMessage(4);
		}else {
			if (!canYdong) {
				payHandler.sendEmptyMessage(4);
			}else {
				if (!canWostore) {
					payHandler.sendEmptyMessage(4);
				}else {
					if (simType==1||simType==0) {
						payHandler.sendEmptyMessage(1);
					}else {
						if (simType==3) {
							payHandler.sendEmptyMessage(3);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Static fields are read only when the message is handled, so a second payLogicforGame call
	 * before then overwrites the item.
	 */
	public static Handler payHandler=new Handler(){
		
		public void handleMessage(Message msg){
			switch (msg.what) {
			case 1:
				Fiap.payByYidong(descName, proDesc, proPrice, proYyscode);//调用移动支付
				
				break;
			case 2:
				Fiap.payByEgame(descName, proDesc, proPrice, proYyscode);//调用电信支付
				
				break;
			case 3:
				Fiap.payByWostore(descName, proDesc, proPrice, proYyscode);//调用联通支付
				
				break;
			default:
				break;
			}
			
			
			
		}
	};
	

	public static void showTipMessage(final String title, final String message)
	{
		// Posts to the UI thread so callers on other threads can show the dialog. A null listener
		// just dismisses it.
		Base.mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				new AlertDialog.Builder(Base.mActivity)
	            .setIcon(android.R.drawable.ic_dialog_info)
	            .setTitle(title)
	            .setMessage(message)
	            .setPositiveButton("确定",null)
	            .show();
		
		}});
	}
}
