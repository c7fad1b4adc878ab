/*
 * Shows the level-passed ad on the UI thread, using the a_r_ad_continue layout that the pause ad
 * also uses. When the layout has content, the continue button gets a PassLevelAdClickListener, and
 * swapViews hides the waiting view and reveals the button. When it is empty, the PASSLEVEL_AD
 * setting is switched to AdMob interstitial mode and Facade shows an interstitial for
 * GAME_PASSLEVEL.
 */
package com.h.ad.ui;

import android.content.res.Resources;
import android.view.View;

import com.h.a.z.u.Facade;
import com.h.a.z.u.df.PluginConfig;

class PassLevelAdRunnable implements Runnable {
	final GameAdManager manager;
	final IAdListener listener;
	
	PassLevelAdRunnable(GameAdManager manager, IAdListener listener) {
		this.manager = manager;
		this.listener = listener;
	}
	
	@Override
	public void run() {
		Resources resources = this.manager.activity.getResources();
		String packageName = this.manager.activity.getPackageName();
		int layoutId = resources.getIdentifier("a_r_ad_continue", "layout", packageName);
		int imageId = resources.getIdentifier("a_r_ad_image_view", "id", packageName);
		this.manager.adLayout = this.manager.inflateAdLayout(layoutId, imageId, IAd.AD_POS.GAME_PASSLEVEL);
		if(this.manager.hasChildViews(this.manager.adLayout)) {
			int buttonId = resources.getIdentifier("a_r_ad_continue_button", "id", packageName);
			View button = this.manager.adLayout.findViewById(buttonId);
			button.setOnClickListener(new PassLevelAdClickListener(this));
			int waitingId = resources.getIdentifier("a_r_ad_waiting", "id", packageName);
			// The listener is attached before the button is made visible, and swapViews reports
			// onAdShow again after inflateAdLayout already did.
			this.manager.swapViews(this.manager.adLayout, button, waitingId, this.listener);
		}else {
			PluginConfig.setSetting(PluginConfig.SETTING_IDX.PASSLEVEL_AD, PluginConfig.INTERSTITIAL_MODE.ADMOB);
			Facade.Instance().showAd(IAd.AD_MODE.INTERSTITIAL, IAd.AD_POS.GAME_PASSLEVEL);
		}
	}
	
}
