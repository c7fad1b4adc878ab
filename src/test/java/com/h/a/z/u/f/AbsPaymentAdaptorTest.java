/*
 * Checks the back-button path of the payment adaptor on a Robolectric activity. onQuit opens the
 * quit dialog, and its cancel button only closes it. The positive button is not pressed because
 * QuitDlgListener would call System.exit and end the test run.
 */
package com.h.a.z.u.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AbsPaymentAdaptorTest {

	@Test
	public void onQuitShowsTheQuitDialogThatCancelCloses() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// An empty anonymous subclass, as AbsPaymentAdaptor is abstract.
		AbsPaymentAdaptor adaptor = new AbsPaymentAdaptor() {
		};
		adaptor.onCreate(activity, null);
		assertFalse(adaptor.onQuit());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The text of the a_r_quit_message string resource.
		assertEquals("Quit the game?", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the dismissal posted on the main looper before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}
}
