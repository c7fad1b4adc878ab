/*
 * Start-ad timeout: when it fires, it removes whatever ad layout is current and unregisters the
 * timer by the manager's stored id. No onAdHide is sent.
 */
package com.h.ad.ui;

import com.h.a.z.u.u.ITimerCallback;
import com.h.a.z.u.u.TimerManager;

class StartAdTimerCallback implements ITimerCallback {
	final StartAdRunnable parent;
	StartAdTimerCallback(StartAdRunnable parent) {
		this.parent = parent;
	}
	@Override
	public void onTimesUp(short eventId, Object userData, int count) {
		this.parent.manager.removeAdLayout();
		TimerManager.removeEventListener(this.parent.manager.timerId);
	}
}
