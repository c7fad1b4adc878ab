/*
 * Builds the start ad on the UI thread from the a_r_ad_start layout with a_r_ad_image_feature as
 * its image, and cancels any earlier timer. If the layout has content, the close button is wired
 * and an auto-close timer is registered. If it is empty, the START_AD setting switches to AdMob
 * interstitial mode and Facade is asked for an interstitial at GAME_START.
 */
package com.h.ad.ui;

import android.content.res.Resources;
import android.view.View;

import com.h.a.z.u.Facade;
import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.TimerManager;

class StartAdRunnable implements Runnable {
	final GameAdManager manager;
	final IAdListener listener;
	
	StartAdRunnable(GameAdManager manager, IAdListener listener) {
		this.manager = manager;
		this.listener = listener;
	}
	
	@Override
	public void run() {
		Resources resources = this.manager.activity.getResources();
		String packageName = this.manager.activity.getPackageName();
		int layoutId = resources.getIdentifier("a_r_ad_start", "layout", packageName);
		int imageId = resources.getIdentifier("a_r_ad_image_feature", "id", packageName);
		this.manager.adLayout = this.manager.inflateAdLayout(layoutId, imageId, IAd.AD_POS.GAME_START);
		// The old timer is cancelled before a new one is registered, so only one start-ad timer is
		// tracked in timerId.
		TimerManager.removeEventListener(this.manager.timerId);
		if(this.manager.hasChildViews(this.manager.adLayout)) {
			int closeId = resources.getIdentifier("a_r_ad_close_button", "id", packageName);
			View close = this.manager.adLayout.findViewById(closeId);
			close.setOnClickListener(new StartAdCloseListener(this));
			// The delay is the config's feature_time, or 3600 when the key is missing. The
			// returned id is saved so that both the close button and the timeout can cancel it.
			this.manager.timerId = TimerManager.addEventListener(new StartAdTimerCallback(this), this.manager.config.optInt("feature_time", 3600), (byte) 1, 1, null);
		}else {
			PluginConfig.setSetting(PluginConfig.SETTING_IDX.START_AD, PluginConfig.INTERSTITIAL_MODE.ADMOB);
			Facade.Instance().showAd(IAd.AD_MODE.INTERSTITIAL, IAd.AD_POS.GAME_START);
		}
	}
	
}
