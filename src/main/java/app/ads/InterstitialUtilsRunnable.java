/*
 * Holds nothing but the manager; the display runs on whichever thread executes the runnable, so
 * the poster picks the thread.
 */
package app.ads;

/**
 * Wraps displayInterstialAd so it can be posted as a Runnable.
 */
class InterstitialUtilsRunnable implements Runnable {
    private final LegacyAdManager legacyAdManager;

    InterstitialUtilsRunnable(LegacyAdManager legacyAdManager) {
        this.legacyAdManager = legacyAdManager;
    }

    @Override
    public void run(){
        legacyAdManager.displayInterstialAd();
    }
}
