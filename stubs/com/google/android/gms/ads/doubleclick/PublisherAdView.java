/*
 * Ad calls do nothing here; the real SDK loads and shows ads.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

/**
 * Stand-in for the Google Mobile Ads SDK's publisher ad view: it accepts its ad unit id, sizes and
 * request, and stays empty, as an ad view with no fill does.
 */
public class PublisherAdView extends FrameLayout {

	public PublisherAdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSizes(AdSize... adSizes) {
	}

	public void loadAd(PublisherAdRequest request) {
	}
}
