/*
 * Dialog button handler that calls AirpushAds.showMoreApps with the activity given at
 * construction, whichever button was pressed.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;

final class MoreAppsClickListener implements DialogInterface.OnClickListener {
	final Activity activity;

	MoreAppsClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AirpushAds.showMoreApps(this.activity);
	}
	
}
