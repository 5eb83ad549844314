/*
 * Action that calls AirpushAds to show a rich media ad for the given activity.
 */
package app.ads;

import android.app.Activity;

final class RichMediaAdAction extends AdAction {
	@Override
	public void run(Activity activity) {
		AirpushAds.airpushShowRichmediaAd(activity, false, false);
	}
}
