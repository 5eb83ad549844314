/*
 * Handles a rate-dialog click. It cancels the dialog, then, depending on two flags fixed at
 * construction, shows the start interstitial and opens the app store. The store opens either for a
 * package read from stored JSON settings or with no package.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;

import org.json.JSONObject;

final class RateDialogClickListener implements DialogInterface.OnClickListener {
    final boolean showInterstitialAd;
    final Activity activity;
    final boolean showGrabosOnDoNotRate;

    RateDialogClickListener(boolean showInterstitialAd, Activity activity, boolean showGrabosOnDoNotRate) {
        this.showInterstitialAd = showInterstitialAd;
        this.activity = activity;
        this.showGrabosOnDoNotRate = showGrabosOnDoNotRate;
    }//end RateDialogClickListener() ctor

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();


        if (showInterstitialAd) {
            AirpushAds.showStartInterstitial(activity);
        }//end if

        if (showGrabosOnDoNotRate) {
            // The settings are expected to be a JSON string with "title" and "package" keys.
            String grabosInterstitialSettings = AirpushAds.getSharedPrefString(activity, AirpushAds.KEY_GRABOS_INTERSTITIAL, null);
            try {
                JSONObject jsonObj = new JSONObject(grabosInterstitialSettings);
                String grabosTitle = jsonObj.getString("title");
                String grabosPackage = jsonObj.getString("package");

                // Both title and package must be non-empty to target that package; otherwise the
                // store is opened with null.
                if (grabosTitle != null && grabosPackage != null && !grabosTitle.equals("") && !grabosPackage.equals("")) {
                    AirpushAds.openAppStore(activity, grabosPackage);
                }//end if
                else {
                    AirpushAds.openAppStore(activity, null);
                }//end else
            }//end try
            catch (Exception e) {
                // A missing key makes getString throw a JSONException. Any other parse failure,
                // including an absent setting, also ends here and opens the store with null.
                AirpushAds.openAppStore(activity, null);
            }//end catch
        }//end if

    }//end onClick()
}//end class
