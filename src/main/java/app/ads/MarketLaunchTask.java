/*
 * Timer task that opens the stored URI with an ACTION_VIEW intent in a new task, then cancels its
 * own Timer so the launch is not repeated.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Timer;
import java.util.TimerTask;

final class MarketLaunchTask extends TimerTask {
    final Uri uri;
    final Activity activity;
    final Timer timer;

    MarketLaunchTask(Uri uri, Activity activity, Timer timer){
        this.uri = uri;
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run(){
        // Any exception from the launch is swallowed, so the timer below is still cancelled.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception genericException) {
        }
        timer.cancel();
    }
}//end MarketLaunchTask
