/*
 * Holds process-wide app configuration in static fields that start with defaults. load overwrites
 * them once: it reads the asset raw/cf, decodes it with decrypt, parses it as JSON and copies
 * known keys into the fields. Other code reads the fields directly or through getConfObject,
 * getConfData and hasInit, which reports whether load kept a parsed object. Each feature mode is
 * one character of CONF_SETTING, addressed by SETTING_IDX, and getSetting and setSetting convert
 * between those characters and ints. No field access is synchronized.
 */
package com.h.a.z.u.df;

import android.content.Context;

import com.h.a.z.u.SOMaster;

import java.io.DataInputStream;
import java.io.InputStream;

import org.json.JSONObject;

public final class PluginConfig {
	public static final String AMAZON_PACKAGE_NAME = "com.amazon.venezia";
	public static final String AMAZON_SCHEME = "amzn://aps/android?p=";
	public static final String AMAZON_URL = "http://www.amazon.com/gp/mas/dl/android?s=";
	public static final String GOOGLE_PLAY_PACKAGE_NAME = "com.android.vending";
	public static final String GOOGLE_SCHEME = "market://details?id=";
	public static final String GOOGLE_URL = "https://play.google.com/store/apps/details?id=";
	///////////////////////////////////////////////////////////////////////////////////////////////////////////
	// config
	public static int CONF_APPID = 0;
	public static String CONF_PLATFORM = "android";
	/**
	 * One character per SETTING_IDX position; the default's 12 characters cover every index from 0
	 * to 10.
	 */
	public static String CONF_SETTING = "201111111100";
	public static String CONF_PUSH_URL = "";
	public static String CONF_MORE_URL = "";
	public static String CLOUD_API_URL = "";
	public static String RANK_URL = "";
	public static String HLAD_URL = "";
	public static String GOOGLE_MARKET = "market://";
	public static String GOOGLE_MARKET_HTTPS = "https://play.google.com/store/apps/";
	public static String GOOGLE_PLAY_STORE_PACKAGE = "com.android.vending";
	public static int LOAD_TIME_OUT = 30 * 1000;// overridden by the config
	public static boolean SHOW_MORE_IN_VEBVIEW = true;
	public static boolean HAS_CHK = false;
	public static String IO = "";
	public static boolean HAS_RANK = false;
	public static boolean HAS_GOOGLE_SERVICE = false;
	public static boolean HAS_PAYMENT = false;
	public static int PUSH_SLEEP_TIME = 86400;
	public static int REASK_PUSH_TIME = 86400 * 10;
	/**
	 * Set only after load has parsed the JSON, and left null if decoding or parsing throws, so a
	 * later load call tries again.
	 */
	private static JSONObject confObject = null;
	private static String confData = null;

	// Stream layout: one key byte, an int length, then the data bytes shifted by the key.
	public static String decrypt(InputStream is) {
		String res = null;

		try {
			DataInputStream dis = new DataInputStream(is);

			// read returns the first byte as 0 to 255, or -1 at the end of the stream; readInt
			// then takes the next four bytes, big-endian, as the data length.
			int key = dis.read();
			int len = dis.readInt();
			byte b[] = new byte[len];
			dis.read(b);
			byte a;
			for (int i = 0; i < b.length; i++) {
				a = b[i];
				if ((a + key) <= 255 || a < 0x80) {
					a = (byte) (a - key);
					b[i] = a;
				}
			}
			dis.close();

			// Converts with the platform default charset; trim drops leading and trailing
			// whitespace and control characters left after the shift.
			res = new String(b).trim();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Takes the key from the first byte and skips five bytes, matching the one key byte and four
	 * length bytes of the stream form. A null or empty encoded string throws inside the try, so the
	 * result is null.
	 */
	public static String decrypt(String encoded) {
		String res = null;
		try {

			byte b[] = encoded.getBytes();
			int key = b[0];

			byte a;
			b = new byte[b.length - 5];
			for (int i = 5; i < b.length; i++) {
				a = b[i];
				if ((a + key) <= 255 || a < 0x80) {
					a = (byte) (a - key);
					b[i] = a;
				}
			}

			res = new String(b).trim();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return res;

	}

	public static String getConfData() {
		return confData;
	}

	public static JSONObject getConfObject() {
		return confObject;
	}

	public static int getSetting(SETTING_IDX idx) {
		int v = 0;
		byte b[] = CONF_SETTING.getBytes();
		int i = idx.getIdx();
		// A position past the end of CONF_SETTING falls back to position 0, as in setSetting.
		if (i >= b.length) {
			i = 0;
		}
		v = b[i];
		// each setting is one hex-like digit: '0'-'9' or 'a'...
		if (v >= 'a') {
			// Lowercase letters: 'a' (97) minus 87 gives 10, and 'f' gives 15.
			v = v - 87;
		} else {
			// Digits: '2' (50) minus 48 gives 2, so with the default setting PUSH (index 0)
			// returns 2 and CMB_TYPE (index 10) returns 0.
			v = v - 48;
		}
		return v;
	}

	public static boolean hasInit() {
		return (confObject != null);
	}

	public static void load(Context ctx) {
		// Skips all work once confObject is set, so only the first successful parse applies; each
		// key read below keeps the current field value when the key is absent.
		if (confObject == null) {
			try {
				confData = decrypt(ctx.getApplicationContext().getAssets()
						.open("raw/cf"));
				// confObject is assigned before the key reads, so if a later step throws, hasInit
				// already reports true while the remaining fields keep their previous values.
				confObject = new JSONObject(confData);
				GOOGLE_MARKET = confObject.optString("market", GOOGLE_MARKET);
				GOOGLE_MARKET_HTTPS = confObject.optString("mk_http",
						GOOGLE_MARKET_HTTPS);
				GOOGLE_PLAY_STORE_PACKAGE = confObject.optString("ps_pkg_name",
						GOOGLE_PLAY_STORE_PACKAGE);
				// A missing timeout key sets 60 * 1000 rather than keeping the current 30 * 1000.
				LOAD_TIME_OUT = confObject.optInt("timeout", 60 * 1000);
				HAS_GOOGLE_SERVICE = (confObject.optInt("has_gs", 0) == 1);
				CONF_PUSH_URL = confObject.optString("hp_url", CONF_PUSH_URL);
				CONF_PLATFORM = confObject.optString("platform", CONF_PLATFORM);
				CONF_APPID = confObject.optInt("appid", CONF_APPID);
				RANK_URL = confObject.optString("rank_url", RANK_URL);
				HLAD_URL = confObject.optString("hlad_url", HLAD_URL);
				CLOUD_API_URL = confObject.optString("cloud_url", CLOUD_API_URL);
				// HAS_RANK follows the cloud URL, not RANK_URL: it is true when cloud_url begins
				// with http in any letter case, which also matches https.
				HAS_RANK = CLOUD_API_URL.toLowerCase().startsWith(
						"http");
				CONF_MORE_URL = confObject.optString("moreurl", CONF_MORE_URL);
				SHOW_MORE_IN_VEBVIEW = confObject.optInt("more_in", 1) == 1;
				// An absent chk key counts as 1, so the SOMaster call below runs unless the config
				// sets chk to another value.
				HAS_CHK = confObject.optInt("chk", 1) == 1;
				IO = confObject.optString("io", "");
				// Calls SOMaster.invoke with the name aa, parameter types Context and String, and
				// the values ctx and IO; an exception here skips the payment, sleep and reask
				// reads.
				if (HAS_CHK)
					SOMaster.invoke(ctx, "aa", new Class[] { Context.class,
							String.class }, new Object[] { ctx, IO });
				boolean origPayment = HAS_PAYMENT;
				// Any nonzero payment value turns payments on; getInt throws if the value cannot
				// be read as an int, which ends load early.
				if (confObject.has("payment")) {
					HAS_PAYMENT = !(confObject.getInt("payment") == 0);
				} else {
					HAS_PAYMENT = origPayment;
				}
				PUSH_SLEEP_TIME = confObject.optInt("sleep", PUSH_SLEEP_TIME);
				REASK_PUSH_TIME = confObject.optInt("reask", REASK_PUSH_TIME);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Changes only the in-memory CONF_SETTING; load never reads or writes it, so later loads keep
	 * the change.
	 */
	public static void setSetting(SETTING_IDX idx, INTERSTITIAL_MODE mode) {

		byte b[] = CONF_SETTING.getBytes();
		int i = idx.getIdx();
		int modeint = mode.getMode();
		if (i >= b.length) {
			i = 0;
		}
		// Writes 0 to 9 as a digit and 10 upward as a lowercase letter, so HL_FRONT (8) stores '8'
		// and getSetting reads it back as 8.
		if (modeint < 10) {
			b[i] = (byte) ('0' + modeint);
		} else {
			b[i] = (byte) ('a' + modeint - 10);
		}
		CONF_SETTING = new String(b).trim();

	}

	public static enum INTERSTITIAL_MODE {
		DISABLE(0), RANDOM(1), MY(2), ADMOB(3), CHARTBOOST(4), WEBVIEW(5), MYAD_FULL(
				6), MESSAGEBOX(7), HL_FRONT(8);

		private int type;

		private INTERSTITIAL_MODE(int mode) {
			type = mode;
		}

		public int getMode() {
			return type;
		}

		/**
		 * Gives the same text as the constant names; the default branch is unreachable because
		 * each constant's type is from 0 to 8.
		 */
		public String toString() {
			String s;
			switch (type) {
			case 0:
				s = "DISABLE";
				break;
			case 1:
				s = "RANDOM";
				break;
			case 2:
				s = "MY";
				break;
			case 3:
				s = "ADMOB";
				break;
			case 4:
				s = "CHARTBOOST";
				break;
			case 5:
				s = "WEBVIEW";
				break;
			case 6:
				s = "MYAD_FULL";
				break;
			case 7:
				s = "MESSAGEBOX";
				break;
			case 8:
				s = "HL_FRONT";
				break;
			default:
				s = "RANDOM";
			}
			return s;
		}

		/**
		 * Overloads the generated valueOf(String); a number outside 0 to 8, such as 10 from a
		 * letter in CONF_SETTING, maps to RANDOM, so this never returns null.
		 */
		public static INTERSTITIAL_MODE valueOf(int type) {
			INTERSTITIAL_MODE mode;
			switch (type) {
			case 0:
				mode = DISABLE;
				break;
			case 1:
				mode = RANDOM;

				break;
			case 2:
				mode = MY;
				break;
			case 3:
				mode = ADMOB;
				break;
			case 4:
				mode = CHARTBOOST;
				break;
			case 5:
				mode = WEBVIEW;
				break;
			case 6:
				mode = MYAD_FULL;
				break;
			case 7:
				mode = MESSAGEBOX;
				break;
			case 8:
				mode = HL_FRONT;
				break;
			default:
				mode = RANDOM;
			}
			return mode;
		}
	}

	public static enum SETTING_IDX {
		PUSH(0), BANNER(1), START_AD(2), PAUSE_AD(3), PASSLEVEL_AD(4), CUSTOM_AD(
				5), FREECOIN(6), AD_CLICK_EVENT(7), PUSH_CLICK_EVENT(8), EXIT_AD(
				9), CMB_TYPE(10);

		private int idx;

		private SETTING_IDX(int idx) {
			this.idx = idx;
		}

		public int getIdx() {
			return idx;
		}

	}
}
