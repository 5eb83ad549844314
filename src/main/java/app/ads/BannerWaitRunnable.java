package app.ads;

import android.app.Activity;

/**
 * Polls once a second, for about a minute, until the AdMob banner has loaded,
 * then hands it to the UI thread.
 */
class BannerWaitRunnable implements Runnable {
    private final Activity activity;

    BannerWaitRunnable(Activity activity){
        this.activity = activity;
    }

    /**
     * The provider must already be in providerMap. Because count++ >= 60, up to 61 checks run, and
     * timing out returns with no callback. The loop sleeps, so run it off the UI thread.
     */
    @Override
    public void run(){
        int count = 0;
        while (true) {
            AdProvider p = BannerManager.providerMap.get(AdNetwork.ADMOB);
            if (p.isBannerLoaded()){
                activity.runOnUiThread(new BannerReadyRunnable(this, p));
                break;
            }
            if (count++ >= 60){
                return;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
        }
    }//end run()
}//end class BannerWaitRunnable
