package com.h.a.z.u.facebook;

import android.widget.Toast;

/**
 * Reads FacebookHelper.activity when it runs, not when it is created.
 */
final class ToastRunnable implements Runnable {

	ToastRunnable(String message) {
		this.message = message;
	}

	private final String message;

	@Override
	public void run() {
		Toast.makeText(FacebookHelper.activity, message, Toast.LENGTH_LONG).show();
	}
}
