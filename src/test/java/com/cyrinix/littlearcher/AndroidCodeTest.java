/*
 * Calls each platform hook through game.platformCode and checks what Android then shows, idling
 * the main looper first wherever the result arrives as posted work.
 */
package com.cyrinix.littlearcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.ads.InterstitialAd;

/** The platform hooks, through the AndroidCode that MainActivity hands to LA. */
public class AndroidCodeTest extends LaunchedGame {

	@Test
	public void hideAdsAndShowAdsChangeTheBanner() {
		game.platformCode.hideAds();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, AndroidCode.adview.getVisibility());
		game.platformCode.showAds();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, AndroidCode.adview.getVisibility());
	}

	@Test
	public void onlyTheNewestInterstitialShowsWhenItsAdArrives() {
		InterstitialAd older = AndroidCode.interstitial;
		game.platformCode.showFullAd();
		InterstitialAd newer = AndroidCode.interstitial;
		assertNotSame(older, newer);
		// Not shown yet: this InterstitialAd delivers onReceiveAd only when the main looper runs.
		assertFalse(newer.shown);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(older.shown);
		assertTrue(newer.shown);
	}

	@Test
	public void openBrowserStartsAViewIntentForTheUrl() {
		game.platformCode.openBrowser("https://example.com/archery");
		// Robolectric records the intent instead of starting a browser, so its action and URL can
		// be read back.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/archery", intent.getDataString());
	}
}
