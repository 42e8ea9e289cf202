// Stands in for the AdMob SDK (Google Mobile Ads): ad services are not rebuilt, so no ad ever
// loads and its listener is never called.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private static final String TAG = "InterstitialAd";

	public InterstitialAd(Context pContext) {
	}

	public void setAdListener(AdListener pAdListener) {
	}

	public void loadAd(AdRequest pAdRequest) {
		Log.i(TAG, "loadAd: no ad network, nothing loads");
	}

	public void show() {
		Log.i(TAG, "show: no ad loaded");
	}
}
