/*
 * Wraps the one Umeng analytics call the plugin makes, used by the quit dialog just before
 * System.exit.
 */
package com.h.a.z.u.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public final class UMengHelper {

	/**
	 * Lets the analytics SDK save its data before the process ends.
	 */
	public static void onKillProcess(Context context) {
		MobclickAgent.onKillProcess(context);
	}
}
