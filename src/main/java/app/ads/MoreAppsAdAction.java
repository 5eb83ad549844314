/*
 * Action that calls AirpushAds to show a more-apps page for the given activity.
 */
package app.ads;

import android.app.Activity;

final class MoreAppsAdAction extends AdAction {
	@Override
	public void run(Activity activity) {
		AirpushAds.airpushShowMoreApps(activity, false, false);
	}
}
