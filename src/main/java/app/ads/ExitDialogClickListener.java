/*
 * Handles a dialog button click by finishing the stored activity and then passing that same
 * activity to AirpushAds.exit. The button id is ignored.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    ExitDialogClickListener(Activity activity){
    this.activity = activity;
            }

    @Override
    public void onClick(DialogInterface dialog, int id){
        activity.finish();
        AirpushAds.exit(activity);
    }
}//end ExitDialogClickListener
