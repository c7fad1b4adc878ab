package com.google.android.gms.ads.doubleclick;

/**
 * Stand-in for the Google Mobile Ads SDK's publisher ad request.
 */
public final class PublisherAdRequest {

	private PublisherAdRequest() {
	}

	public static final class Builder {
		/**
		 * This builder offers only build, unlike the SDK's, which also sets targeting.
		 */
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
