/*
 * On run, starts a UiFinishTimer on the shared LegacyAdManager, passing delay times 1000 for both
 * timing arguments.
 */
package app.ads;

class DelayedLegacyAdRunnable implements Runnable{

	DelayedLegacyAdRunnable(int delay) {
		this.delay = delay;
	}

	private final int delay;

	
	@Override
	public void run(){
		

		new UiFinishTimer(this, 1000*delay,1000*delay,LegacyAdManager.shared()).start();
 
	}
}
