// Stand-in for the Umeng analytics service (not its SDK): logs the calls the app makes and sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	public static void onResume(Context context) {
		Log.i("MobclickAgent", "resume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i("MobclickAgent", "pause " + context.getClass().getName());
	}

	/**
	 * Fetches nothing here, unlike Umeng's version, which downloads online parameters.
	 */
	public static void updateOnlineConfig(Context context) {
		Log.i("MobclickAgent", "online config kept as shipped");
	}
}
