/*
 * Single setup step giving PrefsHelper its store, the same default preferences AirpushAds uses.
 */
package app.ads;

import android.app.Activity;
import android.preference.PreferenceManager;

public class AndroidUtils {

	/**
	 * Points PrefsHelper at the app's default preferences; run before any PrefsHelper call.
	 */
	public static void init(Activity activity) {
		PrefsHelper.pre = PreferenceManager.getDefaultSharedPreferences(activity);
	}
}
