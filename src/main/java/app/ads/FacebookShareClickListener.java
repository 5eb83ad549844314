/*
 * On a dialog click, records in shared preferences that this title and message pair has been
 * shared. It then opens a plain-text send intent addressed to the Facebook app, carrying the Play
 * Store link of the running package.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

final class FacebookShareClickListener implements DialogInterface.OnClickListener {
    final String title;
    final String message;
    final Activity activity;

    FacebookShareClickListener(String title, String message, Activity activity) {
        this.title = title;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        // The key joins the share prefix with the title and message, so each distinct prompt gets
        // its own flag.
        String key = AirpushAds.KEY_FACEBOOK_SHARE+title+message;
        AirpushAds.putSharedPrefString(activity, key, "true");

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Funnest game ever!");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id="+activity.getPackageName());
        // setPackage limits the intent to that one app. The flag above is written first, so it
        // stays set even if startActivity throws because no activity can handle the intent.
        sharingIntent.setPackage("com.facebook.katana");
        AirpushAds.toast(activity, "Press \"Share\"");
        activity.startActivity(sharingIntent);
    }
}//end FacebookShareClickListener
