/*
 * Rate handler for the quit dialog: it calls PluginUtils.rate with the activity first, then
 * removes the ad layout and reports onAdHide if a listener exists.
 */
package com.h.ad.ui;

import android.view.View;

import com.h.a.z.u.u.PluginUtils;

class RateClickListener implements View.OnClickListener {
	final QuitAdRunnable parent;
	RateClickListener(QuitAdRunnable parent) {
		this.parent = parent;
	}
	@Override
	public void onClick(View v) {
		PluginUtils.rate(this.parent.manager.activity);
		this.parent.manager.removeAdLayout();
		if(null != this.parent.listener) {
			this.parent.listener.onAdHide(v);
		}
	}
}
