/*
 * Gives the plugin's callers two static helpers. invoke runs one of this class's public static
 * methods by name. prepare places an ad frame in a full-screen layout over the activity. prepare
 * reads the config that PluginConfig has loaded, so it belongs after Facade.onCreate.
 */
package com.h.a.z.u;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.h.a.z.u.df.PluginConfig;

import java.io.IOException;

import org.json.JSONObject;

/**
 * The plugin's module of named calls: invoke runs the public static method of that name.
 */
public final class SOMaster {

	/**
	 * Null when there is no such method or it throws.
	 */
	public static Object invoke(Context ctx, String name, Class[] types, Object[] args) {
		try {
			// getMethod finds only public methods whose parameter types match types exactly.
			// invoke with a null target works only for static ones, and an instance method here
			// ends in the catch. A method that returns null cannot be told apart from a failure.
			return SOMaster.class.getMethod(name, types).invoke(null, args);
		} catch (Exception e) {
			Log.w("SOMaster", "invoke " + name + " failed", e);
			return null;
		}
	}

	/**
	 * Lays a new layout over the activity's content. It holds adFrame when imageId is -1, or when
	 * the config's "hlad" names an asset image for pos, shown in the ImageView imageId; else it
	 * stays empty.
	 */
	public static RelativeLayout prepare(Context ctx, FrameLayout adFrame, int imageId, int pos,
			int orientation, Class facade) throws IOException {
		// Added to the activity before any check, so even the early return below leaves this empty
		// layout covering the content. ctx must be an Activity or the cast throws.
		RelativeLayout layout = new RelativeLayout(ctx);
		((Activity) ctx).addContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		JSONObject conf = PluginConfig.getConfObject();
		JSONObject hlad = (null == conf) ? null : conf.optJSONObject("hlad");
		// pos 3 looks up the key "3" in "hlad".
		String key = String.valueOf(pos);
		if (-1 != imageId) {
			if (null == hlad || !hlad.has(key)) {
				return layout;
			}
			// Opening a missing asset throws IOException, which reaches the caller after the
			// layout is already attached.
			ImageView image = adFrame.findViewById(imageId);
			image.setImageBitmap(BitmapFactory.decodeStream(ctx.getAssets().open(
					hlad.optString(key))));
		}
		// Reached when imageId is -1, without consulting the config, or after the image is set.
		layout.addView(adFrame);
		return layout;
	}
}
