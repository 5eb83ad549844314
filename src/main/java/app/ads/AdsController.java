/*
 * init stores the activity on the single instance AdsControllerHolder keeps.
 */
package app.ads;

import android.app.Activity;

public class AdsController {

	Activity activity;

	public static void init(Activity activity) {
		AdsControllerHolder.instance.activity = activity;
	}
}
