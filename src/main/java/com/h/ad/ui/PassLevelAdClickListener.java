/*
 * Continue-button handler for the level-passed ad: it removes the shared ad layout, then reports
 * onAdHide with the clicked view if a listener exists.
 */
package com.h.ad.ui;

import android.view.View;

class PassLevelAdClickListener implements View.OnClickListener {
	final PassLevelAdRunnable parent;
	PassLevelAdClickListener(PassLevelAdRunnable parent) {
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
