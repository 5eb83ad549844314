/*
 * Static helpers gathered in one place: default-preference string storage, a long toast, opening a
 * store page, the Upsight more, quit and start placements, the Airpush formats and a share prompt
 * asked once per content. The placement methods read their tags from AdConfig.shared() at each
 * call and show through the provider LegacyAdManager holds, so both must be set up first; their
 * activity argument is not used. start writes the settings to preferences before any format action
 * runs, and each format's two flags pass unchanged to Airpush.show with a fixed format name.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.airpush.android.Airpush;

import java.util.Timer;

/**
 * The prompts' helpers, the Upsight more, quit and start placements, the app store and the Airpush
 * ad formats.
 */
public class AirpushAds {

	static final String KEY_FACEBOOK_SHARE = "facebook_share_";
	static final String KEY_GRABOS_INTERSTITIAL = "grabos_interstitial";

	/**
	 * commit writes before returning, on the caller's thread, and its boolean result is dropped.
	 */
	static void putSharedPrefString(Context context, String key, String value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
	}

	static String getSharedPrefString(Context context, String key, String defaultValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
	}

	static void toast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}

	/**
	 * Opens the store page of pkg, or of this app when pkg is null.
	 */
	public static void openAppStore(Activity activity, String pkg) {
		Uri uri = Uri.parse("market://details?id=" + (pkg != null ? pkg : activity.getPackageName()));
		// Delay 0 runs MarketLaunchTask at once but on the Timer's own thread, not the caller's;
		// the timer goes to the task with the uri and activity.
		Timer timer = new Timer();
		timer.schedule(new MarketLaunchTask(uri, activity, timer), 0);
	}

	public static void showMoreApps(Activity activity) {
		// Only the placement tag changes between this, exit and showStartInterstitial.
		LegacyAdManager.upsightProvider.showAfterLoadedWithoutLoading(
				AdConfig.shared().getUpsightConfig().getPlacementTag_more());
	}

	/**
	 * Shows the quit placement only; nothing here finishes the activity.
	 */
	public static void exit(Activity activity) {
		LegacyAdManager.upsightProvider.showAfterLoadedWithoutLoading(
				AdConfig.shared().getUpsightConfig().getPlacementTag_quit());
	}

	public static void showStartInterstitial(Activity activity) {
		LegacyAdManager.upsightProvider.showAfterLoadedWithoutLoading(
				AdConfig.shared().getUpsightConfig().getPlacementTag_start());
	}

	/**
	 * Stores the settings when given, then runs on the activity each format whose flag is set.
	 */
	public static void start(Activity activity, boolean popupAd, boolean interstitial,
			String grabosInterstitialSettings, boolean landingPage, boolean moreApps,
			boolean richMediaAd) {
		// A null leaves any stored settings in place rather than clearing them.
		if (grabosInterstitialSettings != null)
			putSharedPrefString(activity, KEY_GRABOS_INTERSTITIAL, grabosInterstitialSettings);
		// Each flag runs its own action independently, in this fixed order: popup, interstitial,
		// landing page, more apps, rich media; all false does nothing.
		if (popupAd)
			new AirpushPopupAction().run(activity);
		if (interstitial)
			new InterstitialShowTask().run(activity);
		if (landingPage)
			new LandingPageAdAction().run(activity);
		if (moreApps)
			new MoreAppsAdAction().run(activity);
		if (richMediaAd)
			new RichMediaAdAction().run(activity);
	}

	// The two flags of each format are handed on as given.
	static void airpushShowPopupAd(Activity activity, boolean flag1, boolean flag2) {
		Airpush.show(activity, "popup", flag1, flag2);
	}

	static void airpushShowInterstitial(Activity activity, boolean flag1, boolean flag2) {
		Airpush.show(activity, "interstitial", flag1, flag2);
	}

	static void airpushShowLandingPage(Activity activity, boolean flag1, boolean flag2) {
		Airpush.show(activity, "landing page", flag1, flag2);
	}

	static void airpushShowMoreApps(Activity activity, boolean flag1, boolean flag2) {
		Airpush.show(activity, "more apps", flag1, flag2);
	}

	static void airpushShowRichmediaAd(Activity activity, boolean flag1, boolean flag2) {
		Airpush.show(activity, "rich media", flag1, flag2);
	}

	/**
	 * Asks once for each title/message pair; a pair already shared is not asked again.
	 */
	public static void showFacebookShareDialog(Activity activity, String title, String message) {
		// The key joins prefix, title and message, e.g. title "A" and message "B" give
		// "facebook_share_AB"; a missing key reads null and only a stored "true" skips the dialog.
		if ("true".equals(getSharedPrefString(activity, KEY_FACEBOOK_SHARE + title + message, null)))
			return;
		// The Share listener receives the same title and message that make up the key checked
		// above.
		new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton("Share", new FacebookShareClickListener(title, message, activity))
				.setNegativeButton("Cancel", new CancelClickListener())
				.show();
	}
}
