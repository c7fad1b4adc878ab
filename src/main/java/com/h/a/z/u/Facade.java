/*
 * Keeps the single plugin front object that the game and other plugin classes reach through
 * Instance(). onCreate must run first. It stores the activity and listener, loads the packaged
 * config, then hands that config to the house-ad manager and to a Chartboost controller. Before it
 * runs, getActivity, showAd and showMoreGame read null or unloaded state. showQuitDlg stands apart
 * and needs only the activity it is given.
 */
package com.h.a.z.u;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.f.QuitDlgListener;
import com.h.ad.ui.ChartboostAdController;
import com.h.ad.ui.GameAdManager;
import com.h.ad.ui.IAd;
import com.h.ad.ui.IAdListener;

/**
 * The plugin's entry point: the game calls onCreate once its activity is created.
 */
public final class Facade {
	/**
	 * Built when the class loads, so every caller shares this instance and its activity.
	 */
	private static final Facade INSTANCE = new Facade();
	private final ChartboostAdController chartboost = new ChartboostAdController();
	private Activity activity;
	private IAdListener listener;

	private Facade() {
	}

	public static Facade Instance() {
		return INSTANCE;
	}

	public Activity getActivity() {
		return this.activity;
	}

	/**
	 * Reads the packaged config and loads the house ads and Chartboost with the game's activity and
	 * listener.
	 */
	public void onCreate(Activity activity, IAdListener listener) {
		this.activity = activity;
		this.listener = listener;
		// Must come before getConfObject below, which both ad sources read for their keys.
		PluginConfig.load(activity);
		GameAdManager.getInstance().loadAd(activity, PluginConfig.getConfObject(), listener);
		this.chartboost.loadAd(activity, PluginConfig.getConfObject(), listener);
	}

	/**
	 * Shows the SDK interstitial for pos; the house-ad runnables call it when they have no layout.
	 */
	public void showAd(IAd.AD_MODE mode, IAd.AD_POS pos) {
		// mode is not read. pos becomes the Chartboost location, and the listener is the one
		// stored by onCreate, not one passed per call.
		this.chartboost.showAd(true, this.listener, pos);
	}

	public void showMoreGame() {
		this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PluginConfig.CONF_MORE_URL)));
	}

	/**
	 * Asks whether to quit; only the positive button reaches the listener.
	 */
	public static void showQuitDlg(Activity activity, QuitDlgListener listener) {
		// Looked up by name at run time, so the dialog's text comes from whichever app bundles
		// this string.
		int messageId = activity.getResources().getIdentifier("a_r_quit_message", "string", activity.getPackageName());
		new AlertDialog.Builder(activity).setMessage(messageId)
				.setPositiveButton(android.R.string.ok, listener)
				.setNegativeButton(android.R.string.cancel, null).show();
	}
}
