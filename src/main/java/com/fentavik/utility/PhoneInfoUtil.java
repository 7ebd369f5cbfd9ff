package com.fentavik.utility;

import android.app.Activity;

public class PhoneInfoUtil {

	/**
	 * The system's status bar height in pixels, 0 where the system defines none.
	 */
	public static int getStateBarHeight(Activity activity) {
		int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			return activity.getResources().getDimensionPixelSize(resourceId);
		}
		return 0;
	}
}
