/*
 * Base for payment adaptors with permissive defaults: support and purchase checks return true,
 * lifecycle hooks do nothing, and doBilling with a count bills nothing unless a subclass overrides
 * it. onCreate or setContext must supply the activity before onQuit, which passes it to
 * Facade.showQuitDlg along with a QuitDlgListener bound to this adaptor.
 */
package com.h.a.z.u.f;

import android.app.Activity;
import android.content.Intent;

import com.h.a.z.u.Facade;

import org.json.JSONObject;

public abstract class AbsPaymentAdaptor implements IPaymentAdaptor {
	protected Activity activity;
	/**
	 * Stays 0 here, since nothing in this class changes it.
	 */
	protected int type = 0;
	protected JSONObject paymentInfo;
	protected IPaymentResult callback;

	public AbsPaymentAdaptor() {
	}

	public void doBilling(int index) {
		// Buys one unit of item index with no language.
		doBilling(index, 1, null);
	}

	/**
	 * The one-argument doBilling routes here with a count of 1 and a null lang.
	 */
	public void doBilling(int index, int count, String lang) {

	}

	public IPaymentResult getCallback() {
		return callback;
	}

	public JSONObject getPaymentInfo() {
		return paymentInfo;
	}

	public int getType() {
		return type;
	}

	public boolean isBillingPurchased(int index) {
		return true;
	}

	public boolean isBillingSupported() {
		return true;
	}

	public boolean isMusicOn() {
		return true;
	}

	public boolean moreGame() {
		return false;
	}

	public boolean onActivityResult(int request, int result, Intent data) {
		return false;
	}

	public boolean onCreate(Activity act, JSONObject info) {
		activity = act;
		paymentInfo = info;
		return true;
	}

	public void onDestroy() {
	}

	public void onPause() {
	}

	/**
	 * Returns false as soon as the dialog is requested, without waiting for the user.
	 */
	public boolean onQuit() {
		Facade.showQuitDlg(activity, new QuitDlgListener(this));
		return false;
	}

	public void onResume() {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void setCallback(IPaymentResult callback) {
		this.callback = callback;
	}

	public void setContext(Activity activity) {
		this.activity = activity;
	}

}
