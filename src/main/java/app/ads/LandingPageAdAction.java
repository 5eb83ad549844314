/*
 * Action that calls AirpushAds to show a landing page for the given activity.
 */
package app.ads;

import android.app.Activity;

final class LandingPageAdAction extends AdAction {
	@Override
	public void run(Activity activity) {
		AirpushAds.airpushShowLandingPage(activity, false, false);
	}
}
