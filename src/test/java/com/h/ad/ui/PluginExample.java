/*
 * Walks the game's side in order: Facade.onCreate, every house-ad position, the fullscreen quit
 * screen and a Chartboost interstitial. On each screen it presses the button that closes or acts
 * on it before the next one opens. Each print shows only the events of its own step and any
 * activity that step started.
 */
package com.h.ad.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.h.a.z.u.Facade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's part, run by the README's example command (surefire does not pick it up by itself):
 * starts the plugin, asks for each position's ad, presses its buttons and prints what the
 * listener heard. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {
	private final RecordingListener listener = new RecordingListener();
	private Activity activity;

	private View view(String name) {
		return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}

	private void print(String step) {
		System.out.println(step + ": " + listener.events);
		// Cleared so the next step prints only its own events.
		listener.events.clear();
		// getNextStartedActivity takes the intent off the queue, so each one is printed once.
		Intent started = shadowOf(activity).getNextStartedActivity();
		if (null != started) {
			System.out.println("  opened " + started.getAction() + " " + started.getDataString());
		}
	}

	@Test
	public void run() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		Facade.Instance().onCreate(activity, listener);
		GameAdManager ads = GameAdManager.getInstance();
		// Only the start position goes through showPositionedAd; the others use showAd.
		ads.showPositionedAd(true, listener, IAd.AD_POS.GAME_START);
		view("a_r_ad_close_button").performClick();
		print("start ad, close");
		ads.showAd(true, listener, IAd.AD_POS.GAME_PAUSE);
		view("a_r_ad_continue_button").performClick();
		print("pause ad, continue");
		ads.showAd(true, listener, IAd.AD_POS.GAME_PASSLEVEL);
		view("a_r_ad_continue_button").performClick();
		print("pass-level ad, continue");
		ads.showAd(true, listener, IAd.AD_POS.GAME_CUSTOM);
		view("a_r_ad_close_button").performClick();
		print("custom ad, close");
		// GAME_EXIT opens the windowed quit screen, whose rate button opens the store page.
		ads.showAd(true, listener, IAd.AD_POS.GAME_EXIT);
		view("a_r_ad_rate_button").performClick();
		print("quit screen, rate");
		ads.showQuitAd(true, listener);
		ViewGroup image = (ViewGroup) view("a_r_ad_image_view");
		// Names the class of the view added last, which the tests expect to be the publisher view.
		System.out.println("fullscreen quit screen holds " + image.getChildAt(image.getChildCount() - 1).getClass().getSimpleName());
		image.findViewWithTag("more").performClick();
		print("fullscreen quit screen, more games");
		view("a_r_ad_close_button").performClick();
		print("fullscreen quit screen, close");
		// Goes through Facade, whose controller passes GAME_PAUSE to the Chartboost stub; mode is
		// not read.
		Facade.Instance().showAd(IAd.AD_MODE.INTERSTITIAL, IAd.AD_POS.GAME_PAUSE);
		print("Chartboost interstitial");
	}
}
