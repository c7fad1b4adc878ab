package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

/**
 * Stand-in for the Google Mobile Ads SDK's publisher ad view: it takes its ad unit id, sizes and
 * request, and stays empty, as an ad view with no fill does.
 */
public class PublisherAdView extends FrameLayout {
	private String adUnitId;
	private AdSize[] adSizes;
	private PublisherAdRequest request;

	public PublisherAdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSizes(AdSize... adSizes) {
		this.adSizes = adSizes;
	}

	public void loadAd(PublisherAdRequest request) {
		this.request = request;
	}
}
