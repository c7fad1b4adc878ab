/*
 * Feeds Chartboost delegate events by hand into a ChartboostAdDelegate that wraps the test's own
 * controller. Each test checks whether the events reach the recording listener or a toast. setUp
 * runs Facade.onCreate first so getConfObject has the packaged config.
 */
package com.h.ad.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chartboost.sdk.Model.CBError;
import com.h.a.z.u.Facade;
import com.h.a.z.u.df.PluginConfig;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChartboostAdDelegateTest {
	private final RecordingListener listener = new RecordingListener();
	private final ChartboostAdController controller = new ChartboostAdController();
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		Facade.Instance().onCreate(activity, listener);
	}

	@Test
	public void clicksDismissalsAndFailuresReachTheListener() {
		// Loaded with the packaged config, whose debug flag is off, since the events reach the
		// listener.
		controller.loadAd(activity, PluginConfig.getConfObject(), listener);
		ChartboostAdDelegate delegate = new ChartboostAdDelegate(controller);
		delegate.didClickInterstitial("GAME_PAUSE");
		delegate.didDismissInterstitial("GAME_PAUSE");
		delegate.didDisplayInterstitial("GAME_PAUSE");
		// These three calls give exactly these three events in this order, and no toast while
		// debug is off.
		assertEquals(Arrays.asList("click GAME_PAUSE", "failed GAME_PAUSE NO_AD_FOUND", "hide GAME_PAUSE"),
				listener.events);
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void debugModeToastsInsteadOfTellingTheListener() throws Exception {
		// "cb_debug" 1 turns debug on, and the missing keys give an empty app id and signature.
		controller.loadAd(activity, new JSONObject("{\"cb_debug\":1}"), listener);
		// Sets location to "GAME_PASSLEVEL". The stub SDK answers with a load failure, which must
		// not reach the listener either.
		controller.showAd(true, listener, IAd.AD_POS.GAME_PASSLEVEL);
		ChartboostAdDelegate delegate = new ChartboostAdDelegate(controller);
		delegate.didDisplayInterstitial("GAME_PASSLEVEL");
		// getToastMessage gives "Chartboost " followed by the location.
		assertEquals("Chartboost GAME_PASSLEVEL", ShadowToast.getTextOfLatestToast());
		delegate.didClickInterstitial("GAME_PASSLEVEL");
		delegate.didDismissInterstitial("GAME_PASSLEVEL");
		// In debug mode even clicks and dismissals leave the listener silent.
		assertTrue(listener.events.isEmpty());
	}

	@Test
	public void moreAppsVideoAndClickRecordFailuresAreToasted() {
		controller.loadAd(activity, PluginConfig.getConfObject(), listener);
		ChartboostAdDelegate delegate = new ChartboostAdDelegate(controller);
		// These failures are only toasted, never passed to the listener, even with debug off.
		delegate.didFailToLoadMoreApps("more", CBError.CBImpressionError.NO_AD_FOUND);
		assertEquals("MORE APPS REQUEST FAILED - NO_AD_FOUND", ShadowToast.getTextOfLatestToast());
		delegate.didFailToLoadRewardedVideo("video", CBError.CBImpressionError.NO_AD_FOUND);
		assertEquals("DID FAIL TO LOAD REWARDED VIDEO 'video' because NO_AD_FOUND", ShadowToast.getTextOfLatestToast());
		delegate.didFailToRecordClick(null, CBError.CBClickError.INTERNAL);
		// A null location prints as "null".
		assertEquals("FAILED TO RECORD CLICK null, error: INTERNAL", ShadowToast.getTextOfLatestToast());
		assertTrue(listener.events.isEmpty());
	}
}
