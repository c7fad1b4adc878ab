/*
 * Exit handler: it removes the ad layout, calls UMengHelper.onKillProcess with the activity, then
 * ends the process with System.exit(0). The listener is not notified.
 */
package com.h.ad.ui;

import android.view.View;

import com.h.a.z.u.umeng.UMengHelper;

class QuitExitListener implements View.OnClickListener {
	final QuitAdRunnable parent;
	QuitExitListener(QuitAdRunnable parent) {
		this.parent = parent;
	}
	@Override
	public void onClick(View v) {
		this.parent.manager.removeAdLayout();
		UMengHelper.onKillProcess(this.parent.manager.activity);
		System.exit(0);
	}
}
