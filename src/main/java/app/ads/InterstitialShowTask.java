/*
 * An AdAction that asks AirpushAds to show an interstitial on the given activity.
 */
package app.ads;

import android.app.Activity;

final class InterstitialShowTask extends AdAction {

	@Override
	public void run(final Activity activity) {

		AirpushAds.airpushShowInterstitial(activity, false, false);
	}
}
