/*
 * Made with one position and the game's listener. Every event that carries an object reports pos
 * instead, so the game learns which position's ad was clicked, hidden or failed. A null listener
 * makes every event a no-op.
 */
package com.h.ad.ui;

/**
 * Hands each event of one position's ad on to the game's listener, with the position as its
 * object.
 */
class PositionedAdListener implements IAdListener {
	final GameAdManager manager;
	final IAd.AD_POS pos;
	final IAdListener listener;
	PositionedAdListener(GameAdManager manager, IAd.AD_POS pos, IAdListener listener) {
		this.manager = manager;
		this.pos = pos;
		this.listener = listener;
	}
	@Override
	public void onAdShow() {
		if(null != this.listener) {
			this.listener.onAdShow();
		}
	}
	@Override
	public void onAdClick(Object view) {
		if(null != this.listener) {
			// The view argument is dropped, so RecordingListener records "click GAME_PAUSE".
			this.listener.onAdClick(this.pos);
		}
	}
	@Override
	public void onAdHide(Object view) {
		if(null != this.listener) {
			this.listener.onAdHide(this.pos);
		}
	}
	@Override
	public void onAdFailed(Object location, Object error) {
		if(null != this.listener) {
			// location is replaced by pos while error passes through, as in "failed GAME_CUSTOM
			// NO_AD_FOUND".
			this.listener.onAdFailed(this.pos, error);
		}
	}
}
