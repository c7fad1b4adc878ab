/*
 * Store links for the game.
 */
package com.h.a.z.u.u;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.h.a.z.u.df.PluginConfig;

public final class PluginUtils {

	/**
	 * Opens this app's page in the store.
	 */
	public static void rate(Activity activity) {
		// The URI is GOOGLE_SCHEME followed by the package name. startActivity throws
		// ActivityNotFoundException when no app handles it.
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(PluginConfig.GOOGLE_SCHEME + activity.getPackageName())));
	}
}
