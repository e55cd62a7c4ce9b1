// Stand-in for the ad SDK (com.google.ads), which no registry serves: a banner view that fetches no ad.
package com.google.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Does nothing, whereas the SDK's loadAd fetches a banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
