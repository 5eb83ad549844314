/*
 * Shows the held interstitial when run. InterstitialLoadListener posts it to the activity's UI
 * thread after the ad has loaded.
 */
package app.ads;

import com.google.android.gms.ads.InterstitialAd;

class ShowInterstitialRunnable implements Runnable {
	final InterstitialLoadListener listener;
	private final InterstitialAd intersitial;

	ShowInterstitialRunnable(InterstitialLoadListener interstitialLoadListener,
			InterstitialAd interstitialAd) {
		listener = interstitialLoadListener;
		intersitial = interstitialAd;
	}

	@Override
	public void run() {
		intersitial.show();
	}
}
