/*
 * Each TimerEvent is posted on TimerManager's main-thread handler. After every firing it checks
 * TimerManager's shared EVENTS map, so removeEventListener stops it, even when called from inside
 * the callback.
 */
package com.h.a.z.u.u;

/**
 * One registered callback; it posts itself again until it has fired count times or its id is
 * removed, also by the callback itself.
 */
final class TimerEvent implements Runnable {
	final short id;
	final ITimerCallback callback;
	final int time;
	final int count;
	final Object userData;
	int fired = 0;

	TimerEvent(short id, ITimerCallback callback, int time, int count, Object userData) {
		this.id = id;
		this.callback = callback;
		this.time = time;
		this.count = count;
		this.userData = userData;
	}

	@Override
	public void run() {
		// With count 3 the event fires at 1 and 2 and reposts. At 3 it is removed before the
		// callback, so it is not posted again. A count of 0 or less still fires once.
		this.fired++;
		if (this.fired >= this.count) {
			TimerManager.EVENTS.remove(this.id);
		}
		this.callback.onTimesUp(this.id, this.userData, this.fired);
		// Compares the instance, not just the id, so a removed event, or one whose id now maps to
		// another event, stops reposting.
		if (TimerManager.EVENTS.get(this.id) == this) {
			TimerManager.HANDLER.postDelayed(this, this.time);
		}
	}
}
