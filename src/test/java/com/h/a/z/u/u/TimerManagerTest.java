/*
 * Runs two timers on Robolectric's paused main looper and checks the order in which their
 * callbacks fire.
 */
package com.h.a.z.u.u;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerManagerTest {

	@Test
	public void firesCountTimesOrUntilTheCallbackRemovesItsId() {
		List<String> heard = new ArrayList<String>();
		// Timer a fires every 100 ms three times, at 100, 200 and 300. Timer b, at 250 ms, removes
		// itself on its first firing. Merged by time this gives a1, a2, b1, a3.
		short id = TimerManager.addEventListener((eventId, userData, count) -> heard.add(eventId + " " + userData + " " + count),
				100, (byte) 1, 3, "a");
		TimerManager.addEventListener((eventId, userData, count) -> {
			heard.add(eventId + " " + userData + " " + count);
			TimerManager.removeEventListener(eventId);
		}, 250, (byte) 1, 5, "b");
		// Five seconds is far past the last due post, so any extra firing would show.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// b's id is id + 1 because ids are handed out in order.
		assertEquals(Arrays.asList(id + " a 1", id + " a 2", (id + 1) + " b 1", id + " a 3"), heard);
	}
}
