/*
 * Dialog button listener that closes the dialog it belongs to when a button is pressed; it keeps a
 * DialogAdHelper reference.
 */
package app.ads;

import android.content.DialogInterface;

/** Listener callback to dismiss the dialog object. */
class DismissClickListener implements android.content.DialogInterface.OnClickListener {
	
	final DialogAdHelper helper;
	
	DismissClickListener(DialogAdHelper helper) {
		this.helper = helper;
	}

	/**
	 * The button index is ignored, so any button wired to this listener closes the dialog.
	 */
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
