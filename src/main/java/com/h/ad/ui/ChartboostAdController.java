/*
 * loadAd starts the SDK with the config's keys and registers a delegate holding this controller.
 * The delegate reads this controller's debug flag, location and listener. showAd records the
 * location before asking the SDK to show it.
 */
package com.h.ad.ui;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;

import org.json.JSONObject;

/**
 * Shows the Chartboost interstitial for a position; ChartboostAdDelegate reports its events.
 */
public class ChartboostAdController extends AbsAndroidAd {
	/**
	 * On ("cb_debug" 1), displays are toasted and the listener hears nothing.
	 */
	boolean debug = false;
	/**
	 * Null until the first showAd, so an earlier toast reads "Chartboost null".
	 */
	String location;

	String getToastMessage() {
		return "Chartboost " + this.location;
	}

	@Override
	public void loadAd(Activity activity, JSONObject config, IAdListener listener) {
		super.loadAd(activity, config, listener);
		this.debug = (config.optInt("cb_debug", 0) == 1);
		// Missing "cb_id" or "cb_sig" gives empty strings.
		Chartboost.startWithAppId(activity, config.optString("cb_id", ""), config.optString("cb_sig", ""));
		Chartboost.setDelegate(new ChartboostAdDelegate(this));
	}

	/**
	 * The first param (the AD_POS) names the location.
	 */
	@Override
	public void showAd(boolean fullscreen, IAdListener listener, Object... params) {
		this.listener = listener;
		// An AD_POS gives its name, so GAME_PAUSE becomes "GAME_PAUSE". A call with no params
		// throws ArrayIndexOutOfBoundsException.
		this.location = params[0].toString();
		Chartboost.showInterstitial(this.location);
	}
}
