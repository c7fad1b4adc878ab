/*
 * Adds a medium-rectangle publisher banner from the Google Mobile Ads library to the quit dialog,
 * but only when showPublisherAd is set; otherwise run does nothing. It also turns the image tagged
 * "more" into a more-games button.
 */
package com.h.ad.ui;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

class PublisherAdRunnable implements Runnable {
	final QuitAdRunnable parent;
	final boolean showPublisherAd;
	final Resources resources;
	final String packageName;
	
	PublisherAdRunnable(QuitAdRunnable parent, boolean showPublisherAd, Resources resources, String packageName) {
		this.parent = parent;
		this.showPublisherAd = showPublisherAd;
		this.resources = resources;
		this.packageName = packageName;
	}
	
	@SuppressLint("NewApi")
	@Override
	public void run() {
		if(this.showPublisherAd) {
			PublisherAdView adView = PublisherAdProvider.getInstance().getPublisherAdView();
			adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
			// The request is built with default options, and loading starts before the view is
			// attached.
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build(); 
			adView.loadAd(adRequest);
			int imageId = this.resources.getIdentifier("a_r_ad_image_view", "id", this.packageName);
			// Reads the manager's current adLayout, so this must run while the quit layout is
			// still set. After removeAdLayout that field is null.
			RelativeLayout imageContainer = this.parent.manager.adLayout.findViewById(imageId);
			// The image container must hold a child tagged "more", because it is used without a
			// null check.
			ImageView moreImage = imageContainer.findViewWithTag("more");
			moreImage.setClickable(true);
			moreImage.setOnClickListener(new MoreGameClickListener(this));
			// The banner is appended as the container's last child, after the more-games handler
			// is wired.
			imageContainer.addView(adView);
		}
	}
	
}
