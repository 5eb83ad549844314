/*
 * AdMob interstitial callbacks for one AdMobAds: a load marks it loaded and logs the unit id, and
 * a close logs and requests the next ad.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
	final AdMobAds adMobAds;

	InterstitialAdListener(AdMobAds adMobAds) {
		this.adMobAds = adMobAds;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		// Only this callback touches the flag here; this listener never clears it.
		adMobAds.setIntersitialLoaded(true);
		Log.i("zglog", adMobAds.intersitial.getAdUnitId() + ":\t admob intersitial loaded");
	}

	@Override
	public void onAdClosed() {
		super.onAdClosed();
		// A closed ad is used up, so the next one is requested at once.
		Log.i("zglog", adMobAds.intersitial.getAdUnitId() + ":\t admob intersitial closed");
		adMobAds.loadIntersitialRequest();
	}
}
