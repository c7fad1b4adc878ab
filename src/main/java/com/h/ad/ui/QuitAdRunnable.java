/*
 * Toggles the exit dialog on the UI thread. If an ad layout with children is already showing, it
 * is removed. Otherwise the quit layout is built: fullScreen picks a_r_ad_quit_ad without an image
 * id, or a_r_ad_quit with one. An empty result is replaced by a_r_ad_quit_ad and forces the
 * banner. The quit, close and rate buttons get handlers, swapViews reveals the quit button, and
 * PublisherAdRunnable adds the banner. Exceptions are printed and swallowed.
 */
package com.h.ad.ui;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import com.h.a.z.u.u.TimerManager;

class QuitAdRunnable implements Runnable {
	final GameAdManager manager;
	final boolean fullScreen;
	final IAdListener listener;
	
	QuitAdRunnable(GameAdManager manager, boolean fullScreen, IAdListener listener) {
		this.manager = manager;
		this.fullScreen = fullScreen;
		this.listener = listener;
	}
	
	@SuppressLint("NewApi")
	@Override
	public void run() {
		try {
			// adLayout is shared by all ad types, so calling this while any ad is showing removes
			// that ad instead of opening the quit dialog.
			if(this.manager.hasChildViews(this.manager.adLayout)) {
				this.manager.removeAdLayout();
			}else {
				// Stops the start-ad timer so its callback cannot remove the quit dialog later.
				TimerManager.removeEventListener(this.manager.timerId);
				Resources resources = this.manager.activity.getResources();
				String packageName = this.manager.activity.getPackageName();
				RelativeLayout adLayout = null;
				boolean showPublisherAd = this.fullScreen;
				if(this.fullScreen) {
					int layoutId = resources.getIdentifier("a_r_ad_quit_ad", "layout", packageName);
					// The full-screen quit layout is prepared with -1 as its image id.
					adLayout = this.manager.inflateAdLayout(layoutId, -1, IAd.AD_POS.GAME_EXIT);
				}else {
					int layoutId = resources.getIdentifier("a_r_ad_quit", "layout", packageName);
					int imageId = resources.getIdentifier("a_r_ad_image_view", "id", packageName);
					adLayout = this.manager.inflateAdLayout(layoutId, imageId, IAd.AD_POS.GAME_EXIT);
				}
				// For example, with fullScreen false and an empty a_r_ad_quit result,
				// a_r_ad_quit_ad is inflated and showPublisherAd becomes true, so the banner is
				// added anyway.
				if(!this.manager.hasChildViews(adLayout)) {
					int layoutId = resources.getIdentifier("a_r_ad_quit_ad", "layout", packageName);
					adLayout = this.manager.inflateAdLayout(layoutId, -1, IAd.AD_POS.GAME_EXIT);
					showPublisherAd = true;
				}
				this.manager.adLayout = adLayout;
				int quitId = resources.getIdentifier("a_r_ad_quit_button", "id", packageName);
				View quitView = this.manager.adLayout.findViewById(quitId);
				// The quit button is null-checked, while the close and rate buttons below are used
				// without a check.
				if(null != quitView) {
					quitView.setOnClickListener(new QuitExitListener(this));
				}
				int closeId = resources.getIdentifier("a_r_ad_close_button", "id", packageName);
				View closeView = this.manager.adLayout.findViewById(closeId);
				closeView.setOnClickListener(new QuitCloseListener(this));
				int rateId = resources.getIdentifier("a_r_ad_rate_button", "id", packageName);
				View rateView = this.manager.adLayout.findViewById(rateId);
				// A handler already on the rate view is kept, and RateClickListener is set only
				// when none exists.
				if(!rateView.hasOnClickListeners()) {
					rateView.setOnClickListener(new RateClickListener(this));
				}
				int waitingId = resources.getIdentifier("a_r_ad_waiting", "id", packageName);
				this.manager.swapViews(this.manager.adLayout, quitView, waitingId, this.listener);
				// This runs on the UI thread, so runOnUiThread executes the banner step
				// immediately, while adLayout still holds the new layout.
				this.manager.activity.runOnUiThread(new PublisherAdRunnable(this, showPublisherAd, resources, packageName));
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

}
