/*
 * TimerManager calls this on the main thread with the event's id, its userData and how many times
 * it has fired, counting from 1.
 */
package com.h.a.z.u.u;

public interface ITimerCallback {
	public void onTimesUp(short eventId, Object userData, int count);
}
