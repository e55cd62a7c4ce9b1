/*
 * Android side of the platform hooks: it toggles a banner view, opens a URL with a view intent,
 * and loads an interstitial that shows itself from onReceiveAd once it arrives. The static
 * activity and adview fields must be set before any call, and each view change is posted with
 * runOnUiThread so it runs on the activity's UI thread.
 */
package com.cyrinix.littlearcher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

public class AndroidCode extends PlatformCode implements AdListener {

	public static AdView adview;
	public static InterstitialAd interstitial;
	public static Activity activity;

	public void showAds() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				adview.setVisibility(View.VISIBLE);
			}
		});
	}

	public void hideAds() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				adview.setVisibility(View.INVISIBLE);
			}
		});
	}

	public void openBrowser(String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	@Override
	public void onDismissScreen(Ad ad) {}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorcode) {}

	@Override
	public void onLeaveApplication(Ad ad) {}

	@Override
	public void onPresentScreen(Ad ad) {}

	@Override
	public void onReceiveAd(Ad ad) {
		// Only the current interstitial reacts, and each showFullAd call replaces the field, so an
		// ad from an earlier request that arrives late is ignored.
		if (ad == interstitial) {
			interstitial.show();
		}
	}

	public void showFullAd() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				interstitial = new InterstitialAd(activity, "ca-app-pub-0000000000000000/0000000000");
				interstitial.loadAd(new AdRequest());
				interstitial.setAdListener(AndroidCode.this);
			}
		});
	}
}
