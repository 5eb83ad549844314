/*
 * RateManager.init must run after AndroidUtils.init, since it reads and writes through
 * PrefsHelper.
 */
package app.ads;

import android.app.Activity;

/**
 * Counts launches and asks for a rating on every rateInterval-th one until the user has rated.
 */
public class RateManager {

	static final String KEY_LAUNCHES = "rate_launches";
	static final String KEY_RATED = "rate_done";

	public static void init(Activity activity) {
		// With interval 3 the prompt comes on launches 3, 6, 9; an interval of 0 makes the modulo
		// throw ArithmeticException.
		int launches = PrefsHelper.getInt(KEY_LAUNCHES) + 1;
		PrefsHelper.setInt(KEY_LAUNCHES, launches);
		// The count is saved before this check, so it grows whether or not the prompt shows.
		if (!PrefsHelper.getBoolean(KEY_RATED)
				&& launches % AdConfig.shared().getRateInterval() == 0) {
			new DialogAdHelper(activity).show();
		}
	}

	public static void doRateAtAcivity(Activity activity) {
		// Marked rated before the store opens, so later launches never prompt even if opening
		// fails.
		PrefsHelper.setBoolean(KEY_RATED, true);
		AirpushAds.openAppStore(activity, null);
	}
}
