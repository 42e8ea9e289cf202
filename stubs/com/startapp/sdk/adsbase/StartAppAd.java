// Stands in for the StartApp ad SDK: ad services are not rebuilt, so it loads and shows nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

	/** Would show a loaded ad; none is ever loaded here. */
	public static boolean showAd(Context pContext) {
		Log.i("StartAppAd", "showAd: no ad network, nothing shown");
		return false;
	}
}
