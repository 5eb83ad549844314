/*
 * Ad action that, when run, asks AirpushAds to show a popup ad over the given activity.
 */
package app.ads;

import android.app.Activity;

final class AirpushPopupAction extends AdAction {

	@Override
	public void run(Activity activity) {
		AirpushAds.airpushShowPopupAd(activity,false,false);
	}

}
