// Stand-in for the ad SDK (com.google.ads), which no registry serves: a request for an ad.
package com.google.ads;

public class AdRequest {

	/**
	 * Has no constants, unlike the SDK's ErrorCode.
	 */
	public enum ErrorCode {
	}
}
