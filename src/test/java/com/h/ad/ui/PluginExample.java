package com.h.ad.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

	private void press(String name) {
		activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName())).performClick();
	}

	private void print(String step) {
		System.out.println(step + ": " + listener.events);
		listener.events.clear();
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
		ads.showPositionedAd(true, listener, IAd.AD_POS.GAME_START);
		press("a_r_ad_close_button");
		print("start ad, close");
		ads.showAd(true, listener, IAd.AD_POS.GAME_PAUSE);
		press("a_r_ad_continue_button");
		print("pause ad, continue");
		ads.showAd(true, listener, IAd.AD_POS.GAME_PASSLEVEL);
		press("a_r_ad_continue_button");
		print("pass-level ad, continue");
		ads.showAd(true, listener, IAd.AD_POS.GAME_CUSTOM);
		press("a_r_ad_close_button");
		print("custom ad, close");
		ads.showAd(true, listener, IAd.AD_POS.GAME_EXIT);
		press("a_r_ad_rate_button");
		print("quit screen, rate");
		ads.showQuitAd(true, listener);
		ViewGroup image = (ViewGroup) activity.findViewById(activity.getResources().getIdentifier("a_r_ad_image_view", "id", activity.getPackageName()));
		System.out.println("fullscreen quit screen holds " + image.getChildAt(image.getChildCount() - 1).getClass().getSimpleName());
		image.findViewWithTag("more").performClick();
		print("fullscreen quit screen, more games");
		press("a_r_ad_close_button");
		print("fullscreen quit screen, close");
		Facade.Instance().showAd(IAd.AD_MODE.INTERSTITIAL, IAd.AD_POS.GAME_PAUSE);
		print("Chartboost interstitial");
	}
}
