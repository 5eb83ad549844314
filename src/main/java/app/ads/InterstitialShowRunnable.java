/*
 * Runnable that asks the given AdManager to display its interstitial ad when run.
 */
package app.ads;

class InterstitialShowRunnable implements Runnable {
    private final AdManager adManager;

    InterstitialShowRunnable(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void run(){
        adManager.displayInterstialAd();
    }
}
