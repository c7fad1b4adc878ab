/*
 * Drives GameAdManager's house-ad screens on a Robolectric activity with the packaged config and
 * layouts. Each test opens one position's screen and presses a button found by resource name. It
 * then checks that adLayout is gone and which events the recording listener heard. The manager is
 * a singleton, so setUp removes any layout the previous test left.
 */
package com.h.ad.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.h.a.z.u.Facade;
import com.h.a.z.u.df.PluginConfig;

import java.time.Duration;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameAdManagerTest {
	private final GameAdManager manager = GameAdManager.getInstance();
	private final RecordingListener listener = new RecordingListener();
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		Facade.Instance().onCreate(activity, listener);
		manager.removeAdLayout();
	}

	private View view(String name) {
		// Ids are looked up by name at run time.
		return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}

	@Test
	public void startAdClosesOnItsButtonOrAfterFeatureTime() {
		manager.showPositionedAd(true, listener, IAd.AD_POS.GAME_START);
		// The feature image is filled from the start position's asset in "hlad".
		assertNotNull(((ImageView) view("a_r_ad_image_feature")).getDrawable());
		view("a_r_ad_close_button").performClick();
		assertNull(manager.adLayout);
		// One show when the screen opens and one hide carrying the position when it closes.
		assertEquals(Arrays.asList("show", "hide GAME_START"), listener.events);

		manager.showPositionedAd(true, listener, IAd.AD_POS.GAME_START);
		// The packaged "feature_time" is 3600, read as milliseconds. At 3599 ms the screen stays,
		// and one more millisecond closes it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3599));
		assertNotNull(manager.adLayout);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertNull(manager.adLayout);
	}

	@Test
	public void pauseAndPassLevelAdsCloseOnContinue() {
		for (IAd.AD_POS pos : new IAd.AD_POS[] { IAd.AD_POS.GAME_PAUSE, IAd.AD_POS.GAME_PASSLEVEL }) {
			listener.events.clear();
			manager.showAd(true, listener, pos);
			// The waiting indicator is hidden once the ad is up.
			assertEquals(View.GONE, view("a_r_ad_waiting").getVisibility());
			view("a_r_ad_continue_button").performClick();
			assertNull(manager.adLayout);
			// These two positions report show twice before the hide, and the test pins that count.
			assertEquals(Arrays.asList("show", "show", "hide " + pos), listener.events);
		}
	}

	@Test
	public void customAdClosesOnItsButton() {
		manager.showAd(true, listener, IAd.AD_POS.GAME_CUSTOM);
		view("a_r_ad_close_button").performClick();
		assertNull(manager.adLayout);
		assertEquals(Arrays.asList("show", "hide GAME_CUSTOM"), listener.events);
	}

	@Test
	public void quitScreenClosesRatesAndClosesOnASecondRequest() {
		manager.showQuitAd(false, listener);
		// The windowed quit screen shows its quit button.
		assertEquals(View.VISIBLE, view("a_r_ad_quit_button").getVisibility());
		view("a_r_ad_close_button").performClick();
		assertNull(manager.adLayout);

		manager.showQuitAd(false, listener);
		view("a_r_ad_rate_button").performClick();
		assertNull(manager.adLayout);
		Intent rate = shadowOf(activity).getNextStartedActivity();
		// The rate button closes the screen and opens the store page for this package.
		assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());

		// GAME_EXIT opens the same quit screen. A second quit request while it is open closes it
		// instead of stacking another.
		manager.showAd(true, listener, IAd.AD_POS.GAME_EXIT);
		assertNotNull(manager.adLayout);
		manager.showQuitAd(false, listener);
		assertNull(manager.adLayout);
	}

	@Test
	public void fullscreenQuitShowsThePublisherAdAndMoreGames() {
		manager.showQuitAd(true, listener);
		ViewGroup image = (ViewGroup) view("a_r_ad_image_view");
		// Fullscreen adds a publisher ad view as the image area's last child.
		assertTrue(image.getChildAt(image.getChildCount() - 1) instanceof PublisherAdView);
		image.findViewWithTag("more").performClick();
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		// The view tagged "more" opens the more-games URL of the packaged config.
		assertEquals("https://example.com/more-games", more.getDataString());
	}

	@Test
	public void positionWithoutImageFallsBackToChartboost() throws Exception {
		JSONObject hlad = PluginConfig.getConfObject().getJSONObject("hlad");
		// Removes GAME_CUSTOM's key, 3, from the shared config object and puts it back in finally,
		// so later tests still find the image.
		Object image = hlad.remove("3");
		try {
			manager.showAd(true, listener, IAd.AD_POS.GAME_CUSTOM);
		} finally {
			hlad.put("3", image);
		}
		// The packaged CUSTOM_AD setting is 3, and the fallback is checked under it.
		assertEquals(3, PluginConfig.getSetting(PluginConfig.SETTING_IDX.CUSTOM_AD));
		// Without an image the position falls back to Chartboost. Its stub answers NO_AD_FOUND,
		// which is reported with the position as location.
		assertEquals(Arrays.asList("show", "failed GAME_CUSTOM NO_AD_FOUND"), listener.events);
	}
}
