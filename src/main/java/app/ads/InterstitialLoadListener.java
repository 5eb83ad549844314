/*
 * Shows an AdMob interstitial as soon as it finishes loading. It posts a ShowInterstitialRunnable
 * to the owning activity's UI thread and logs the ad unit id. AdMobAds.showIntersitialAfterLoaded
 * uses it for its one-off ads.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class InterstitialLoadListener extends AdListener {
	final AdMobAds ads;
	private final InterstitialAd intersitial;

	InterstitialLoadListener(AdMobAds adMobAds, InterstitialAd interstitialAd) {
		ads = adMobAds;
		intersitial = interstitialAd;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		ads.activity.runOnUiThread(new ShowInterstitialRunnable(this,
				intersitial));
		Log.i("zglog", intersitial.getAdUnitId() + ":\t admob intersitial shown after load");
	}
}
