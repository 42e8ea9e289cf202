// Stands in for the AdMob SDK (Google Mobile Ads): ad services are not rebuilt.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
