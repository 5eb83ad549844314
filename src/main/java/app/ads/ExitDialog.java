/*
 * init must run before show, since show builds with the stored activity. The dialog is built on
 * the calling thread, but its display goes through runOnUiThread, so it appears on the UI thread.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Asks before leaving the activity given to init: Exit, Cancel or More apps.
 */
class ExitDialog {
	private static Activity activity;

	static void init(Activity activity) {
		ExitDialog.activity = activity;
	}

	static void show() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity)
				.setMessage("Do you want to exit?")
				.setPositiveButton("Exit", new ExitDialogClickListener(activity))
				.setNegativeButton("Cancel", new CancelClickListener())
				.setNeutralButton("More apps", new MoreAppsClickListener(activity));
		activity.runOnUiThread(new DialogRunnable(builder));
	}
}
