package com.chartboost.sdk.Model;

/**
 * Stand-in for the Chartboost SDK's error types.
 */
public final class CBError {
	/**
	 * Chartboost defines many more impression errors than this one.
	 */
	public static enum CBImpressionError {
		NO_AD_FOUND
	}

	public static enum CBClickError {
		INTERNAL
	}
}
