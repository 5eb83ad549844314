/*
 * Runnable that, when run, asks the held AdManager to display its interstitial ad; it also keeps
 * the countdown timer that created it.
 */
package app.ads;

/**
 * Runnable showing our interstitial ad.
 */
class DisplayAdRunnable implements Runnable {
	
	final InterstitialCountdownTimer timer;
	private final AdManager adManager;
	
	DisplayAdRunnable(InterstitialCountdownTimer timer, AdManager adManager) {
		this.timer = timer;
		this.adManager = adManager;
	}
	
	@Override
	public void run() {
		// Runs on whatever thread the runnable is posted to.
		adManager.displayInterstialAd();
	}
}
