/*
 * No-op defaults for platform services; AndroidCode overrides the ad and browser hooks.
 */
package com.cyrinix.littlearcher;

public class PlatformCode {

	public void openBrowser(String url) {
	}
	
	public void alertBoxUrl(String url, String msg, String save) {
	}

	public void showAds() {
	}

	public void hideAds() {
	}

	public void showFullAd() {
	}
}
