/*
 * Builds ad views for the quit screen from GameAdManager's stored activity and config, so it works
 * only once GameAdManager has been loaded.
 */
package com.h.ad.ui;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * Makes the quit screen's publisher ad views, with the ad unit id of the config ("pub_id").
 */
class PublisherAdProvider {
	private static final PublisherAdProvider INSTANCE = new PublisherAdProvider();

	static PublisherAdProvider getInstance() {
		return INSTANCE;
	}

	/**
	 * A new view each call, as a view can have one parent.
	 */
	PublisherAdView getPublisherAdView() {
		GameAdManager manager = GameAdManager.getInstance();
		PublisherAdView adView = new PublisherAdView(manager.activity);
		// A missing "pub_id" gives an empty unit id.
		adView.setAdUnitId(manager.config.optString("pub_id", ""));
		return adView;
	}
}
