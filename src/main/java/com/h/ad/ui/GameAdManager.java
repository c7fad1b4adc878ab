/*
 * Singleton that shows full-screen ad layouts at game positions: start, pause, level passed,
 * custom and exit. showAd maps a position to a private show method. That method checks the
 * activity and its PluginConfig setting, stores the listener and posts the matching Runnable to
 * the UI thread. The runnables inflate through inflateAdLayout and keep the result in the shared
 * adLayout field. Most of their button listeners end by calling removeAdLayout. timerId holds the
 * start ad's auto-close timer, which the custom, pause and pass-level paths cancel before showing
 * their own ad.
 */
package com.h.ad.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.h.a.z.u.Facade;
import com.h.a.z.u.SOMaster;
import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.CommonUtil;
import com.h.a.z.u.u.TimerManager;

import org.json.JSONObject;

public class GameAdManager extends AbsAndroidAd {

	private static final GameAdManager INSTANCE = new GameAdManager();
	/**
	 * The ad layout currently shown, or null. The runnables write it, and removeAdLayout clears
	 * it.
	 */
	RelativeLayout adLayout;
	
	private GameAdManager() {
		
	}
	
	/**
	 * Stays -1 until StartAdRunnable stores the id returned by TimerManager.addEventListener.
	 */
	short timerId = -1;
	/**
	 * True only for a non-null layout with at least one child. Callers treat false as "nothing to
	 * show" and take their fallback path.
	 */
	boolean hasChildViews(RelativeLayout layout) {
		if(null != layout && layout.getChildCount() > 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Inflates the layout without a parent and hands the frame, image id, position code, screen
	 * orientation and Facade class to SOMaster.invoke under the name "prepare". Whatever
	 * RelativeLayout that returns is the result.
	 */
	RelativeLayout inflateAdLayout(int layoutId, int imageId, IAd.AD_POS pos) {
		FrameLayout adFrame = (FrameLayout) this.activity.getLayoutInflater().inflate(layoutId, null);
		RelativeLayout adLayout = (RelativeLayout) SOMaster.invoke(
				this.activity, 
				"prepare", 
				new Class[] {Context.class, FrameLayout.class, int.class, int.class, int.class, Class.class}, 
				new Object[] {this.activity, adFrame, imageId, pos.getPos(), CommonUtil.getScreenOrientation(this.activity), Facade.class});
		// onAdShow fires before the caller checks for children, so the listener hears it even when
		// the caller then falls back to an interstitial.
		if(null != this.listener) {
			this.listener.onAdShow();
		}
		return adLayout;
	}
	
	/**
	 * Hides the waiting view and shows the button. Both views must exist, because setVisibility is
	 * called on each. The listener is stored and told onAdShow a second time.
	 */
	void swapViews(RelativeLayout adLayout, View button, int waitingId, IAdListener listener) {
		this.listener = listener;
		View waiting = adLayout.findViewById(waitingId);
		button.setVisibility(View.VISIBLE);
		waiting.setVisibility(View.GONE);
		if(null != this.listener) {
			this.listener.onAdShow();
		}
	}
	
	/**
	 * A second call finds adLayout null and does nothing. The layout is emptied and hidden before
	 * the reference is dropped.
	 */
	final void removeAdLayout() {
		if(null != this.adLayout) {
			this.adLayout.removeAllViews();
			this.adLayout.setVisibility(View.GONE);
			this.adLayout = null;
		}
	}
	
	/**
	 * @param config 广告配置
	 * @param listener 监听控件
	 */
	@Override
	public void loadAd(Activity activity, JSONObject config, IAdListener listener) {
		super.loadAd(activity, config, listener);
	}

	/**
	 * 要求展示退出界面
	 */
	public void showQuitAd(boolean fullscreen, IAdListener listener) {
		// Stored before posting, so the manager's listener is already updated when the runnable
		// starts.
		this.listener = listener;
		this.activity.runOnUiThread(new QuitAdRunnable(this, fullscreen, listener));
	}


	@Override
	public void showAd(boolean fullscreen, IAdListener listener, Object... params) {
		// Non-fullscreen calls do nothing. With no params the position is GAME_START, which is not
		// a listed case. For example, showAd(true, l) falls to default and shows the custom ad.
		if(fullscreen) {
			IAd.AD_POS pos = IAd.AD_POS.GAME_START;
			if (params.length > 0) {
				pos = (IAd.AD_POS)params[0];
			}
			// Wraps the caller's listener together with the requested position, and every show
			// path below receives this wrapper.
			IAdListener customListener = new PositionedAdListener(this, pos, listener);
			try {
				switch(pos) {
				case GAME_PAUSE:this.showPauseAd(customListener);return;
				case GAME_PASSLEVEL:this.showPassLevelAd(customListener);return;
				case GAME_CUSTOM:this.showCustomAd(customListener);return;
				// Exit requests from here always use the non-fullscreen quit layout.
				case GAME_EXIT:this.showQuitAd(false, customListener);return;
				default:this.showCustomAd(customListener);return;
				}
			}catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Uses the position only for the PositionedAdListener. Any position leads to showStartAd.
	 */
	public void showPositionedAd(boolean fullscreen, IAdListener listener, Object... params) {
		if(fullscreen) {
			IAd.AD_POS pos = IAd.AD_POS.GAME_START;
			if (params.length > 0) {
				pos = (IAd.AD_POS)params[0];
			}
			IAdListener customListener = new PositionedAdListener(this, pos, listener);
			try {
				this.showStartAd(customListener);
			}catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	private void showStartAd(IAdListener listener) {
		// A positive START_AD setting enables the start ad. Otherwise the call returns silently
		// and no listener callback is made.
		if(null != this.activity && PluginConfig.getSetting(PluginConfig.SETTING_IDX.START_AD) > 0) {
			this.listener = listener;
			this.activity.runOnUiThread(new StartAdRunnable(this, listener));
		}
	}
	private void showCustomAd(IAdListener listener) {
		if(null != this.activity && PluginConfig.getSetting(PluginConfig.SETTING_IDX.CUSTOM_AD) > 0) {
			// Cancels a pending start-ad timer. Its callback removes whatever layout is current,
			// so it would close this custom ad.
			TimerManager.removeEventListener(this.timerId);
			this.listener = listener;
			this.activity.runOnUiThread(new CustomAdRunnable(this, listener));
		}
	}
	private void showPauseAd(IAdListener listener) {
		if(null != this.activity && PluginConfig.getSetting(PluginConfig.SETTING_IDX.PAUSE_AD) > 0) {
			this.listener = listener;
			TimerManager.removeEventListener(this.timerId);
			this.activity.runOnUiThread(new PauseAdRunnable(this, listener));
		}
	}
	private void showPassLevelAd(IAdListener listener) {
		if(null != this.activity && PluginConfig.getSetting(PluginConfig.SETTING_IDX.PASSLEVEL_AD) > 0) {
			this.listener = listener;
			TimerManager.removeEventListener(this.timerId);
			this.activity.runOnUiThread(new PassLevelAdRunnable(this, listener));
		}
	}
	
	/**
	 * 单例的实现
	 * @return GameAdManager 
	 */
	public static GameAdManager getInstance() {
		// Created eagerly in the static field, so every caller shares one manager, its adLayout
		// and its timerId.
		return INSTANCE;
	}

}
