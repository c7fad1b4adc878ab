/*
 * Exposes Facebook actions as static methods that only report the action name. Each logs a warning
 * under the FacebookHelper tag and, while an activity is held, shows it as a toast through
 * ToastRunnable. onCreate stores the activity and config, and onDestroy clears the activity. The
 * handler setters store callbacks that no method here invokes, the overloads with arguments ignore
 * those arguments, and onActivityResult, onPause and onResume do nothing.
 */
package com.h.a.z.u.facebook;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;

public final class FacebookHelper {
	public static interface ILoginHandler {
		public void onError(String error);

		public void onSuccess();
	}

	public static interface IInviteHandler {
		public void onError(String error);

		public void onSuccess();
	}

	public static interface IShareHandler {
		public void onError(String error);

		public void onSuccess();
	}

	/**
	 * The toast is posted to the UI thread, so callers may be on any thread. It is skipped until
	 * onCreate supplies an activity and after onDestroy, while Log.w always runs.
	 */
	private static void logMessage(String message) {
		if (activity != null) {
			activity.runOnUiThread(new ToastRunnable(message));
		}
		Log.w("FacebookHelper", message);
	}

	public static void challenge() {
		logMessage("Facebook challenge");
	}

	public static void challenge(final String userId, final String caption) {
		logMessage("Facebook challenge");
	}

	public static void invite() {
		logMessage("Facebook invite");
	}

	public static void invite(final String userId, final String caption) {
		logMessage("Facebook invite");
	}

	public static void login() {
		logMessage("Facebook login");
	}

	public static void onActivityResult(int requestCode, int resultCode,
			Intent data) {

	}

	/**
	 * The config is stored but not read anywhere in this class.
	 */
	public static void onCreate(Activity context, JSONObject cnf) {
		if (activity != context) {
			activity = context;
		}
		config = cnf;
		logMessage("Facebook onCreate");
	}

	/**
	 * Logs before clearing. On the UI thread runOnUiThread runs the toast at once while activity
	 * is still set; from another thread the queued ToastRunnable may find it null and show
	 * nothing.
	 */
	public static void onDestroy() {
		logMessage("Facebook onDestroy");
		activity = null;
	}

	public static void onPause() {

	}

	public static void onResume() {
	}

	public static void send() {
		logMessage("Facebook send");
	}

	public static void send(final String receiver, final String caption,
			final String description, final String imgUrl) {
		logMessage("Facebook send");
	}

	public static void setInviteHandler(IInviteHandler inviteHandler) {
		FacebookHelper.inviteHandler = inviteHandler;
	}

	public static void setLoginHandler(ILoginHandler loginHandler) {
		FacebookHelper.loginHandler = loginHandler;
	}

	public static void setShareHandler(IShareHandler shareHandler) {
		FacebookHelper.shareHandler = shareHandler;
	}

	public static void share() {
		logMessage("Facebook share");
	}

	public static void share(final String caption, final String name,
			final String description, final String imgUrl) {
		logMessage("Facebook share");
	}

	/**
	 * Package-private so ToastRunnable can read it when it runs.
	 */
	static Activity activity;
	private static JSONObject config;
	static ILoginHandler loginHandler;
	static IShareHandler shareHandler;
	static IInviteHandler inviteHandler;

}
