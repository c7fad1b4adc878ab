package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Model.CBError;

/**
 * Stand-in for the Chartboost SDK, which no registry here serves: it keeps the delegate it is
 * given and answers as a network with no ad to fill.
 */
public final class Chartboost {
	private static ChartboostDelegate delegate;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
	}

	public static void setDelegate(ChartboostDelegate delegate) {
		Chartboost.delegate = delegate;
	}

	/**
	 * Always reports NO_AD_FOUND and never displays, unlike Chartboost, which shows cached ads.
	 */
	public static void showInterstitial(String location) {
		cacheInterstitial(location);
	}

	public static void cacheInterstitial(String location) {
		if (null != delegate && delegate.shouldRequestInterstitial(location)) {
			delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
		}
	}
}
