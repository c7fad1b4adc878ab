/*
 * Shows one short toast when run. CommonUtil posts it to the UI thread because Toast.makeText
 * needs a thread with a Looper.
 */
package com.h.a.z.u.u;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
	private final Context context;
	private final String message;

	ToastRunnable(Context context, String message) {
		this.context = context;
		this.message = message;
	}

	@Override
	public void run() {
		Toast.makeText(this.context, this.message, Toast.LENGTH_SHORT).show();
	}
}
