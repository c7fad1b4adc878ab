/*
 * Builds the custom-position ad on the UI thread from layout and id resources looked up by name in
 * the app package. If the inflated layout has children, the close button gets a
 * CustomAdCloseListener. Otherwise the custom slot is switched to AdMob interstitial mode and an
 * interstitial for GAME_CUSTOM is requested through Facade.
 */
package com.h.ad.ui;

import android.content.res.Resources;
import android.view.View;

import com.h.a.z.u.Facade;
import com.h.a.z.u.df.PluginConfig;

class CustomAdRunnable implements Runnable {
	final GameAdManager manager;
	final IAdListener listener;
	
	CustomAdRunnable(GameAdManager manager, IAdListener listener) {
		this.manager = manager;
		this.listener = listener;
	}
	
	@Override
	public void run() {
		Resources resources = this.manager.activity.getResources();
		String packageName = this.manager.activity.getPackageName();
		int layoutId = resources.getIdentifier("a_r_ad_custom", "layout", packageName);
		int imageId = resources.getIdentifier("a_r_ad_image_view", "id", packageName);
		// Stored on the manager so that removeAdLayout and the close listener act on this layout.
		this.manager.adLayout = this.manager.inflateAdLayout(layoutId, imageId, IAd.AD_POS.GAME_CUSTOM);
		if(this.manager.hasChildViews(this.manager.adLayout)) {
			int closeId = resources.getIdentifier("a_r_ad_close_button", "id", packageName);
			View close = this.manager.adLayout.findViewById(closeId);
			close.setOnClickListener(new CustomAdCloseListener(this));
		}else {
			PluginConfig.setSetting(PluginConfig.SETTING_IDX.CUSTOM_AD, PluginConfig.INTERSTITIAL_MODE.ADMOB);
			Facade.Instance().showAd(IAd.AD_MODE.INTERSTITIAL, IAd.AD_POS.GAME_CUSTOM);
		}
	}
	
}
