/*
 * Builds LA around a new AndroidCode, puts the libGDX game view and the banner in one
 * RelativeLayout, and requests the banner's ad only after the layout is the content view.
 */
package com.cyrinix.littlearcher;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Android start: the game view with the banner over it. AndroidCode's static fields are assigned
 * here, before the game can call it.
 */
public class MainActivity extends AndroidApplication {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidCode.activity = this;
		AndroidCode.adview = new AdView(this);
		RelativeLayout layout = new RelativeLayout(this);
		// Added before the banner, so the banner lies above the game view.
		layout.addView(initializeForView(new LA(new AndroidCode()), new AndroidApplicationConfiguration()));
		layout.addView(AndroidCode.adview);
		setContentView(layout);
		AndroidCode.adview.loadAd(new AdRequest());
	}
}
