/*
 * Click handler that asks Facade to show more games. It is attached to the quit ad's image tagged
 * "more".
 */
package com.h.ad.ui;

import android.view.View;

import com.h.a.z.u.Facade;

class MoreGameClickListener implements View.OnClickListener {
	final PublisherAdRunnable parent;
	MoreGameClickListener(PublisherAdRunnable parent) {
		this.parent = parent;
	}
	@Override
	public void onClick(View v) {
		Facade.Instance().showMoreGame();
	}
}
