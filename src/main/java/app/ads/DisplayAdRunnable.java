package app.ads;

/**
 * Runnable showing our interstitial ad.
 */
class DisplayAdRunnable implements Runnable {
	
	/**
	 * timer is kept but not used; run only calls displayInterstialAd.
	 */
	final InterstitialCountdownTimer timer;
	private final AdManager utils;
	
	DisplayAdRunnable(InterstitialCountdownTimer timer, AdManager utils) {
		this.timer = timer;
		this.utils = utils;
	}
	
	@Override
	public void run() {
		utils.displayInterstialAd();
	}
}
