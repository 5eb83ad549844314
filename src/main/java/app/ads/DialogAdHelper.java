/*
 * Built by RateManager when the launch count reaches its interval; each button gets its own
 * listener, and No thanks passes false and true to RateDialogClickListener as given.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The rate prompt: Rate, Later or No thanks.
 */
class DialogAdHelper {
	private final Activity activity;

	DialogAdHelper(Activity activity) {
		this.activity = activity;
	}

	void show() {
		new AlertDialog.Builder(activity)
				.setTitle("Rate this app")
				.setMessage("If you enjoy it, please take a moment to rate it.")
				.setPositiveButton("Rate", new RateClickListener(this, activity))
				.setNeutralButton("Later", new DismissClickListener(this))
				.setNegativeButton("No thanks", new RateDialogClickListener(false, activity, true))
				.show();
	}
}
