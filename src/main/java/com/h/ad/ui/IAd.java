/*
 * Ad sources and the game's position and mode constants. loadAd stores what a source needs, and
 * each source reads showAd's params its own way.
 */
package com.h.ad.ui;

import android.app.Activity;

import org.json.JSONObject;

/**
 * An ad source that is loaded once with the game's activity and config, then asked to show.
 */
public interface IAd {
	public void loadAd(Activity activity, JSONObject config, IAdListener listener);

	/**
	 * fullscreen and params mean what each source takes. Chartboost reads only params[0].
	 */
	public void showAd(boolean fullscreen, IAdListener listener, Object... params);

	/**
	 * The game positions; getPos() is the key of the position in the config's "hlad".
	 */
	public static enum AD_POS {
		/**
		 * GAME_CUSTOM's getPos() is 3, so its image sits under "3" in "hlad".
		 */
		GAME_START(0), GAME_PAUSE(1), GAME_PASSLEVEL(2), GAME_CUSTOM(3), GAME_EXIT(4);

		private int pos;

		private AD_POS(int pos) {
			this.pos = pos;
		}

		public int getPos() {
			return pos;
		}
	}

	public static enum AD_MODE {
		INTERSTITIAL
	}
}
