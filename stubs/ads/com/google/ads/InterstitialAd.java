// Stand-in for the ad SDK (com.google.ads), which no registry serves: a full-screen ad that fetches
// nothing. A load arrives later on the main looper, as onReceiveAd to the listener set by then.
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

	private AdListener listener;
	public boolean shown = false;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onReceiveAd(InterstitialAd.this);
			}
		});
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Only sets the flag; the SDK's show displays the ad.
	 */
	public void show() {
		shown = true;
	}
}
