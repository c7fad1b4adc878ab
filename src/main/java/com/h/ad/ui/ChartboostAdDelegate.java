/*
 * Receives Chartboost SDK callbacks for interstitial, more-apps and rewarded-video ads, logs each
 * one under the "Chartboost" tag, and passes a few interstitial events on to the owning
 * ChartboostAdController. The owner's debug flag splits the behaviour. With debug off,
 * interstitial clicks, dismissals and load failures reach owner.listener. With debug on, those are
 * held back and interstitial display events show owner.getToastMessage() instead. Every should*
 * gate returns true, so the SDK is never stopped from requesting or displaying an ad. Failures for
 * more apps, rewarded video and click recording show a short Toast on owner.activity, whatever the
 * debug flag.
 */
package com.h.ad.ui;

import android.util.Log;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.h.a.z.u.u.CommonUtil;

/**
 * Chartboost的代理类
 *
 */
class ChartboostAdDelegate extends ChartboostDelegate { 

    /**
     * Read on every callback for the debug flag, listener, activity and toast text. It is set
     * once, so the delegate stays bound to one controller.
     */
    final ChartboostAdController owner;

    ChartboostAdDelegate(ChartboostAdController owner) { 
        super(); 
        this.owner = owner;
    } 

    /** 
     * 把展示的广告缓存好后调用 
     */ 
    @Override 
    public void didCacheInterstitial(String location) { 
        // Caching an interstitial only logs. The listener hears nothing until a click, a dismissal
        // or a failure.
        Log.i("Chartboost", "INTERSTITIAL '" + location + "' CACHED"); 
        
    }

    @Override 
    public void didCacheMoreApps(String location) { 
        Log.i("Chartboost", "DID CACHE MORE APPS: " + (location == null ? "null" : location)); 
        
    }
    /** 
     * 当缓存视频完成。 
     */ 
    @Override 
    public void didCacheRewardedVideo(String location) { 
    	Log.i("Chartboost", String.format("DID CACHE REWARDED VIDEO: '%s'", (location == null ? "null" : location)));
        
    }

    @Override 
    public void didClickInterstitial(String location) { 
        Log.i("Chartboost", "DID CLICK INTERSTITIAL '" + location + "'"); 
        
        // The listener gets onAdClick only when debug is off and a listener is set. In debug mode
        // the click is logged and dropped.
        if(!this.owner.debug) {
	        if(this.owner.listener != null) {
	        	this.owner.listener.onAdClick(location);
	        }
        }
    }

    @Override 
    public void didClickMoreApps(String location) { 
        Log.i("Chartboost", "DID CLICK MORE APPS: " + (location == null ? "null" : location)); 
        
    } 

    /** 
     * @param location The location that was clicked 
     */ 
    @Override 
    public void didClickRewardedVideo(String location) { 
    	Log.i("Chartboost", String.format("DID CLICK REWARDED VIDEO '%s'", (location == null ? "null" : location)));
        
    }
    /** 
     * 这个方法控制当插页式广告关闭(displayed and dismissed)回调.  
     */ 
    @Override 
    public void didCloseInterstitial(String location) { 
        Log.i("Chartboost", "INSTERSTITIAL '" + location + "' CLOSED"); 
        
    }
    /** 
     * 当用户退出MoreApps页面时调用此方法。
     */ 
    @Override 
    public void didCloseMoreApps(String location) { 
        Log.i("Chartboost", "DID CLOSE MORE APPS: " + (location == null ? "null" : location)); 
        
    }

    @Override 
    public void didCloseRewardedVideo(String location) { 
    	Log.i("Chartboost", String.format("DID CLOSE REWARDED VIDEO '%s'", (location == null ? "null" : location)));
        
    }
    /** 
     * 完成一段视频节目回调。 
     * @param reward - The reward value 
     * @param location The location for the ad that completed 
     */ 
    @Override 
    public void didCompleteRewardedVideo(String location, int reward) { 
    	Log.i("Chartboost", String.format("DID COMPLETE REWARDED VIDEO '%s' FOR REWARD %d", (location == null ? "null" : location), reward ));
        
    }
    /** 
     * 关闭后重新缓存该位置的插页广告
     */ 
    @Override 
    public void didDismissInterstitial(String location) { 
        // Re-caches the same location right after dismissal, before the listener is told, so the
        // next ad for that location starts loading at once. This step runs even in debug mode.
        Chartboost.cacheInterstitial(location); 
        Log.i("Chartboost", "INTERSTITIAL '" + location + "' DISMISSED"); 
        
        // onAdHide here receives the location string, whereas the layout close listeners in this
        // package pass the clicked View.
        if(!this.owner.debug) {
	        if(this.owner.listener != null) {
	        	this.owner.listener.onAdHide(location);
	        }
        }
    }

    @Override 
    public void didDismissMoreApps(String location) { 
        Log.i("Chartboost", "DID DISMISS MORE APPS " + (location == null ? "null" : location)); 
        
    } 

    /** 
     * @param location The location for the ad that was dismissed 
     */ 
    @Override 
    public void didDismissRewardedVideo(String location) { 
    	Log.i("Chartboost", String.format("DID DISMISS REWARDED VIDEO '%s'", (location == null ? "null" : location)));
        
    }
    /** 
     * 此方法由Chartboost回调制定展示插页式并发送。 
     */ 
    @Override 
    public void didDisplayInterstitial(String location) { 
        Log.i("Chartboost", "DID DISPLAY INTERSTITIAL: " + (location == null ? "null" : location)); 
        
        // Debug mode only. shouldDisplayInterstitial shows the same owner message, so one
        // interstitial can produce two toasts.
        if(this.owner.debug) {
        	CommonUtil.Toast(this.owner.getToastMessage());
        }
    }

    @Override 
    public void didDisplayMoreApps(String location) { 
        Log.i("Chartboost", "DID DISPLAY MORE APPS: " + (location == null ? "null" : location)); 
        
    }
    /** 
     * 此方法由Chartboost回调制定展示视频。 
     * @param location - The location for the ad that displayed 
     */ 
    @Override 
    public void didDisplayRewardedVideo(String location) { 
        Log.i("Chartboost", String.format("DID DISPLAY REWARDED VIDEO '%s' FOR REWARD", (location))); 
        
    }
    /** 
     * @param location The location for the ad that failed to load 
     * @param error The reason for the error defined via the CBImpressionError class 
     */ 
    @Override 
    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) { 
        Log.i("Chartboost", "INTERSTITIAL '" + location + "' REQUEST FAILED"); 
        
        // Forwards the location and the SDK's CBImpressionError unchanged. Like the other
        // forwarded events, it is suppressed in debug mode.
        if(!this.owner.debug) {
	        if(this.owner.listener != null) {
	        	this.owner.listener.onAdFailed(location, error);
	        }
        }
    }

    /** 
     * 当一个MoreApps广告请求失败时调用此方法。 
     */ 
    @Override 
    public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) { 
        // error.name() is read directly, so this callback, like the two failure callbacks below,
        // expects a non-null error.
        Log.i("Chartboost", "DID FAIL TO LOAD MOREAPPS " + (location == null ? "null" : location) + " Error: " + error.name()); 
        
        // Shown regardless of the debug flag, with owner.activity as the Toast context.
        Toast.makeText(this.owner.activity , "MORE APPS REQUEST FAILED - " + error.name(), Toast.LENGTH_SHORT).show(); 
    } 
    /** 
     * 当一个视频广告请求失败时，会调用此方法 
     * @param location The location for the ad that failed to load 
     * @param error The reason for the error defined via the CBImpressionError class 
     */ 
    @Override 
    public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) { 
    	Log.i("Chartboost", String.format("DID FAIL TO LOAD REWARDED VIDEO: '%s', Error:  %s", (location != null ? location : "null"), error.name()));
    	// location is formatted as given, and String.format renders null as the text null, so this
    	// matches the logged line.
    	Toast.makeText(this.owner.activity , String.format("DID FAIL TO LOAD REWARDED VIDEO '%s' because %s", location, error.name()), Toast.LENGTH_SHORT).show();
    
    }
    /** 
     * 点击记录一个错误时调用这个方法。
     * @param location The location for the ad that failed to record the click 
     * @param error The reason for the error defined via the CBClickError class 
     */ 
    @Override 
    public void didFailToRecordClick(String location, CBError.CBClickError error) { 
    	Log.i("Chartboost", "DID FAILED TO RECORD CLICK " + (location != null ? location : "null") + ", error: " + error.name());
    	Toast.makeText(this.owner.activity , "FAILED TO RECORD CLICK " + (location != null ? location : "null") + ", error: " + error.name(), Toast.LENGTH_SHORT).show();
       
    }

    /** 
     * 这个方法用来控制是否应该展示插页。 
     */ 
    @Override 
    public boolean shouldDisplayInterstitial(String location) { 
        // Logs, and shows the owner's toast as a side effect when in debug mode.
        Log.i("Chartboost", "SHOULD DISPLAY INTERSTITIAL '" + location + "'?"); 
        
        if(this.owner.debug) {
        	CommonUtil.Toast(this.owner.getToastMessage());
        }
        
        // Display is allowed unconditionally, so this gate never vetoes an interstitial.
        return true; 
    } 

    /** 
     * 方法控制是否应该展示MoreApps。 
     */ 
    @Override 
    public boolean shouldDisplayMoreApps(String location) { 
        Log.i("Chartboost", "SHOULD DISPLAY MORE APPS: " + (location == null ? "null" : location)); 
        
        // Showing more apps is always permitted.
        return true; 
    }
    /** 
     * 此方法控制是否应显示一个视频节目。
     * @param location The location for the ad that is being prepared to show 
     */ 
    @Override 
    public boolean shouldDisplayRewardedVideo(String location) { 
    	Log.i("Chartboost", String.format("SHOULD DISPLAY REWARDED VIDEO: '%s'", (location == null ? "null" : location)));
        
        // Rewarded videos are never blocked at display time.
        return true; 
    }
    /** 
     * 此方法控制是否应该请求一个半版广告
     */ 
    @Override 
    public boolean shouldRequestInterstitial(String location) { 
        Log.i("Chartboost", "SHOULD REQUEST INSTERSTITIAL '" + location + "'?"); 
        
        // Interstitial requests always go ahead for every location.
        return true; 
    }
    /** 
     * 此方法控制是否应该请求更多的应用程序页面
     */ 
    @Override 
    public boolean shouldRequestMoreApps(String location) { 
        Log.i("Chartboost", "SHOULD REQUEST MORE APPS: " + (location == null ? "null" : location)); 
        
        // More-apps requests are never refused.
        return true; 
    }

    @Override 
    public void willDisplayVideo(String location) { 
    	Log.i("Chartboost", String.format("WILL DISPLAY VIDEO '%s", location));
        
    } 

}
