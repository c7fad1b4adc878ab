/*
 * Registers repeating callbacks. addEventListener stores a TimerEvent under a new id and posts its
 * first firing. The event then reposts itself through HANDLER. removeEventListener drops it from
 * EVENTS and cancels the pending post. TimerEvent shares both EVENTS and HANDLER.
 */
package com.h.a.z.u.u;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs each callback on the main thread, count times at its interval, until its id is removed.
 */
public final class TimerManager {
	static final Handler HANDLER = new Handler(Looper.getMainLooper());
	static final Map<Short, TimerEvent> EVENTS = new HashMap<Short, TimerEvent>();
	/**
	 * Rises by one per registration and wraps from 32767 to -32768.
	 */
	private static short nextId = 0;

	/**
	 * time is the interval in milliseconds; type 1 is the only one in use.
	 */
	public static short addEventListener(ITimerCallback callback, int time, byte type, int count,
			Object userData) {
		// The first firing comes after time ms, not at once. type is not read.
		TimerEvent event = new TimerEvent(nextId++, callback, time, count, userData);
		EVENTS.put(event.id, event);
		HANDLER.postDelayed(event, time);
		return event.id;
	}

	/**
	 * An id that is not registered, such as -1, is ignored.
	 */
	public static void removeEventListener(short id) {
		TimerEvent event = EVENTS.remove(id);
		if (null != event) {
			// Cancels only the pending post. A callback that removes its own id is stopped by
			// TimerEvent's check instead.
			HANDLER.removeCallbacks(event);
		}
	}
}
