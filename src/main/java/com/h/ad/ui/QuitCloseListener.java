/*
 * Close handler for the quit dialog: it dismisses the shared ad layout and reports onAdHide with
 * the clicked view to the quit request's listener.
 */
package com.h.ad.ui;

import android.view.View;

class QuitCloseListener implements View.OnClickListener {
	final QuitAdRunnable parent;
	QuitCloseListener(QuitAdRunnable parent) {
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
