package id.torrotro.bingkaifotopsht;

import android.util.Log;

/**
 * Stand-in for the ad network's interstitial, which is an outside service and is not rebuilt
 * here. a() always says an ad is ready; b() only counts and logs the show.
 */
public class InterstitialAd {

	int shown = 0;

	public boolean a() {
		return true;
	}

	public void b() {
		shown++;
		Log.i("InterstitialAd", "interstitial shown (" + shown + ")");
	}
}
