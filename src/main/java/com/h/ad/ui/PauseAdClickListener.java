/*
 * Continue-button handler for the pause ad: it removes the shared ad layout, then reports onAdHide
 * with the clicked view if a listener exists.
 */
package com.h.ad.ui;

import android.view.View;

class PauseAdClickListener implements View.OnClickListener {
	final PauseAdRunnable parent;
	PauseAdClickListener(PauseAdRunnable parent) {
		this.parent = parent;
	}
	@Override
	public void onClick(View v) {
		this.parent.manager.removeAdLayout();
		if(null != this.parent.listener) {
			this.parent.listener.onAdHide(v);
		}
	}
}
