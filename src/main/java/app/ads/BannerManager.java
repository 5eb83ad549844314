/*
 * Builds the AdMob provider, registers it under ADMOB, adds its banner row, then waits for the
 * load on a separate thread.
 */
package app.ads;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts the AdMob banner on the activity and shows it once it has loaded.
 */
class BannerManager {
	static final Map<AdNetwork, AdProvider> providerMap = new HashMap<AdNetwork, AdProvider>();

	static void init(Activity activity) {
		AdProvider provider = new AdMobAds().init(activity);
		providerMap.put(AdNetwork.ADMOB, provider);
		provider.initBanner();
		// A second init replaces the map entry and adds another banner row.
		new Thread(new BannerWaitRunnable(activity)).start();
	}
}
