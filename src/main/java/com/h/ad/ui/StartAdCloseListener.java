/*
 * Close handler for the start ad: it removes the layout, cancels the auto-close timer stored in
 * manager.timerId so it cannot later remove another ad, then reports onAdHide.
 */
package com.h.ad.ui;

import android.view.View;

import com.h.a.z.u.u.TimerManager;

class StartAdCloseListener implements View.OnClickListener {
	final StartAdRunnable parent;
	StartAdCloseListener(StartAdRunnable parent) {
		this.parent = parent;
	}
	@Override
	public void onClick(View v) {
		this.parent.manager.removeAdLayout();
		TimerManager.removeEventListener(this.parent.manager.timerId);
		if(null != this.parent.listener) {
			this.parent.listener.onAdHide(v);
		}
	}
}
