/*
 * Turns each event into one string in events, so a test can compare the whole list at once, such
 * as show followed by hide GAME_START. Objects print through toString, so an AD_POS prints as its
 * name.
 */
package com.h.ad.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's listener in the tests and the example: it writes down each event it hears.
 */
public class RecordingListener implements IAdListener {
	/**
	 * Public and never cleared here; the tests and the example clear it between steps.
	 */
	public final List<String> events = new ArrayList<String>();

	@Override
	public void onAdShow() {
		events.add("show");
	}

	@Override
	public void onAdClick(Object view) {
		events.add("click " + view);
	}

	@Override
	public void onAdHide(Object view) {
		events.add("hide " + view);
	}

	@Override
	public void onAdFailed(Object location, Object error) {
		events.add("failed " + location + " " + error);
	}
}
