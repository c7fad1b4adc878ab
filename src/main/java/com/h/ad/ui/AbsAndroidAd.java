/*
 * Base of the plugin's ad sources. The fields stay null until loadAd, and a subclass that
 * overrides loadAd calls it first, as ChartboostAdController does.
 */
package com.h.ad.ui;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Keeps what loadAd is given for the subclass and its runnables to read.
 */
public abstract class AbsAndroidAd implements IAd {
	protected Activity activity;
	protected JSONObject config;
	protected IAdListener listener;

	@Override
	public void loadAd(Activity activity, JSONObject config, IAdListener listener) {
		this.activity = activity;
		this.config = config;
		this.listener = listener;
	}
}
