/*
 * Small helpers for the game: the current orientation, and a toast that any thread can request
 * because it is posted to the UI thread of Facade's activity.
 */
package com.h.a.z.u.u;

import android.app.Activity;

import com.h.a.z.u.Facade;

public final class CommonUtil {

	/**
	 * Gives Configuration.ORIENTATION_PORTRAIT, ORIENTATION_LANDSCAPE or ORIENTATION_UNDEFINED.
	 */
	public static int getScreenOrientation(Activity activity) {
		return activity.getResources().getConfiguration().orientation;
	}

	/**
	 * A short toast on the UI thread of the activity that Facade was started with.
	 */
	public static void Toast(String message) {
		// Null until Facade.onCreate has run, which makes the next line throw.
		Activity activity = Facade.Instance().getActivity();
		activity.runOnUiThread(new ToastRunnable(activity, message));
	}
}
