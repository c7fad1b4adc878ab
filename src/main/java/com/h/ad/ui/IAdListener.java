/*
 * PositionedAdListener passes the ad's AD_POS as the view or location object. error is the
 * source's own value.
 */
package com.h.ad.ui;

/**
 * The game's listener for ad events.
 */
public interface IAdListener {
	public void onAdShow();

	public void onAdClick(Object view);

	public void onAdHide(Object view);

	public void onAdFailed(Object location, Object error);
}
