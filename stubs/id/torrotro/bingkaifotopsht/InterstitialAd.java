package id.torrotro.bingkaifotopsht;

import android.util.Log;

/**
 * Stand-in for the ad network's interstitial, which is an outside service and is not rebuilt
 * here. isLoaded() always says an ad is ready; show() only counts and logs the show.
 */
public class InterstitialAd {

	int shown = 0;

	public boolean isLoaded() {
		return true;
	}

	public void show() {
		shown++;
		Log.i("InterstitialAd", "interstitial shown (" + shown + ")");
	}
}
