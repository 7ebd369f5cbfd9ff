package com.fentavik.IAP;

/**
 * Payment settings from the remote config: the preferred pay method and which carriers may bill.
 */
public class SDKCtrl {
	public static int paymentPriority = 1;
	public static boolean vaildMobile = true;
	public static boolean vaildUnicom = true;
	public static boolean vaildTelecom = true;
}
