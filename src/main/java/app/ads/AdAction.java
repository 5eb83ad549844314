/*
 * Abstract action that does its work against a given activity when run.
 */
package app.ads;

import android.app.Activity;

public abstract class AdAction {

	public abstract void run(Activity activity);
}
