package app.ads;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dialog button handler that starts rating through RateManager for the activity given at
 * construction.
 */
class RateClickListener  implements DialogInterface.OnClickListener {
	private final Activity activity;
	final DialogAdHelper dialogAdHelper;

	RateClickListener(DialogAdHelper dialogAdHelper,
			Activity activity) {
		this.dialogAdHelper = dialogAdHelper;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		RateManager.doRateAtAcivity(activity);
		// Dismissed after the rate call, whichever button was pressed.
		dialog.dismiss();
	}
	
}
