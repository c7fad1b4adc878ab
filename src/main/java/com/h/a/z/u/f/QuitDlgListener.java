/*
 * Ends the game when the quit dialog's positive button is pressed. The adaptor is released first,
 * then the analytics SDK gets to save its data. Only then does System.exit stop the process, so
 * nothing after it runs.
 */
package com.h.a.z.u.f;

import android.content.DialogInterface;

import com.h.a.z.u.umeng.UMengHelper;

/**
 * The quit dialog's positive button releases the adaptor and ends the game; any other button
 * only closes the dialog.
 */
public class QuitDlgListener implements DialogInterface.OnClickListener {
	final AbsPaymentAdaptor adaptor;

	public QuitDlgListener(AbsPaymentAdaptor adaptor) {
		this.adaptor = adaptor;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (DialogInterface.BUTTON_POSITIVE == which) {
			this.adaptor.onDestroy();
			UMengHelper.onKillProcess(this.adaptor.activity);
			System.exit(0);
		}
	}
}
