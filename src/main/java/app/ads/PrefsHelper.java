/*
 * Static helpers that read and write boolean, int and float values by key in one shared
 * SharedPreferences. The static field pre must be assigned before any call, because every method
 * uses it. Reads return false, 0 or 0f when a key is missing.
 */
package app.ads;

import android.content.SharedPreferences;

public class PrefsHelper {
	public static SharedPreferences pre;

	public static Boolean getBoolean(String keyName) {
		return pre.getBoolean(keyName, false);
	}

	/**
	 * The Boolean argument is unboxed by putBoolean, so null throws NullPointerException.
	 */
	public static void setBoolean(String keyName, Boolean valueName) {
		SharedPreferences.Editor editor = pre.edit();
		editor.putBoolean(keyName, valueName);
		// commit writes synchronously; its success result is discarded.
		editor.commit();
	}

	public static int getInt(String keyName) {
		return pre.getInt(keyName, 0);
	}

	public static void setInt(String keyName, int valueName) {
		SharedPreferences.Editor editor = pre.edit();
		editor.putInt(keyName, valueName);
		editor.commit();
	}

	public static float getFloat(String keyName) {
		return pre.getFloat(keyName, 0f);
	}

	public static void setFloat(String keyName, float valueName) {
		SharedPreferences.Editor editor = pre.edit();
		editor.putFloat(keyName, valueName);
		editor.commit();
	}

}
