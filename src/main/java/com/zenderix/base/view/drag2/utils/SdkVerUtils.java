package com.zenderix.base.view.drag2.utils;

import android.os.Build;

/**
 * Android系统Sdk版本判断
 */
public class SdkVerUtils
{
	/**
	 * Api 大于等于 {@link android.os.Build.VERSION_CODES#KITKAT}
	 */
	public static boolean isKitKatOrAbove()
	{
		// 19 is the KITKAT API level.
		return isSdkAtLeast(19);
	}

	/**
	 * Api 大于等于 sdkVer
	 *
	 * @param 	sdkVer
	 */
	public static boolean isSdkAtLeast(int sdkVer)
	{
		// Compares the API level of the running device.
		return android.os.Build.VERSION.SDK_INT >= sdkVer;
	}
}
