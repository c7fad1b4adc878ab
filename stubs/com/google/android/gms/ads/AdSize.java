package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad sizes.
 */
public final class AdSize {
	/**
	 * Holds no size, unlike the SDK's AdSize, which carries width and height.
	 */
	public static final AdSize MEDIUM_RECTANGLE = new AdSize();

	private AdSize() {
	}
}
