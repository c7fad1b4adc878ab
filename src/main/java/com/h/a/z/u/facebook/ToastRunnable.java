package com.h.a.z.u.facebook;

import android.app.Activity;
import android.widget.Toast;

/**
 * Reads FacebookHelper.activity when it runs, not when it is created, and shows nothing once
 * onDestroy has cleared it.
 */
final class ToastRunnable implements Runnable {

	ToastRunnable(String message) {
		this.message = message;
	}

	private final String message;

	@Override
	public void run() {
		Activity activity = FacebookHelper.activity;
		if (activity != null) {
			Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
		}
	}
}
