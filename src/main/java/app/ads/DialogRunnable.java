/*
 * Creates a dialog from the held builder and shows it each time it runs.
 */
package app.ads;

import android.app.AlertDialog;

class DialogRunnable implements Runnable {
	private final AlertDialog.Builder builder;

	DialogRunnable(AlertDialog.Builder builder) {
		this.builder = builder;
	}

	@Override
	public void run() {
		builder.create().show();
	}
}
