/*
 * Robolectric tests of FacebookHelper's static calls. After onCreate, each action and onDestroy
 * shows a toast naming itself, and onDestroy clears the static activity field.
 */
package com.h.a.z.u.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FacebookHelperTest {

	@Test
	public void eachActionToastsItsName() {
		// A fresh activity for each test, since FacebookHelper keeps it in a static field. The
		// second argument is passed as null.
		FacebookHelper.onCreate(Robolectric.buildActivity(Activity.class).setup().get(), null);
		FacebookHelper.login();
		// ShadowToast keeps the latest toast shown, so each check follows its own call.
		assertEquals("Facebook login", ShadowToast.getTextOfLatestToast());
		FacebookHelper.share();
		assertEquals("Facebook share", ShadowToast.getTextOfLatestToast());
		FacebookHelper.invite();
		assertEquals("Facebook invite", ShadowToast.getTextOfLatestToast());
		FacebookHelper.challenge();
		assertEquals("Facebook challenge", ShadowToast.getTextOfLatestToast());
		FacebookHelper.send();
		assertEquals("Facebook send", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void onDestroyReleasesTheActivity() {
		FacebookHelper.onCreate(Robolectric.buildActivity(Activity.class).setup().get(), null);
		FacebookHelper.onDestroy();
		assertEquals("Facebook onDestroy", ShadowToast.getTextOfLatestToast());
		// Left null, so the helper holds no activity after onDestroy.
		assertNull(FacebookHelper.activity);
	}
}
