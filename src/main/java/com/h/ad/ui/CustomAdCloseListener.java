/*
 * Closes the custom ad: it clears the manager's shared layout, then reports onAdHide with the
 * clicked view if a listener exists.
 */
package com.h.ad.ui;

import android.view.View;

class CustomAdCloseListener implements View.OnClickListener {
	final CustomAdRunnable parent;
	CustomAdCloseListener(CustomAdRunnable parent) {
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
