/*
 * On run, starts an InterstitialCountdownTimer for the given AdManager, passing random, already in
 * milliseconds, for both timing arguments.
 */
package app.ads;

class RandomDelayAdRunnable implements Runnable{

	RandomDelayAdRunnable(int random, AdManager adManager) {
		this.random = random;
		this.adManager = adManager;
	}

	private final int random;
	private final AdManager adManager;
	
	@Override
	public void run(){
		
		new InterstitialCountdownTimer(this, random,random,adManager).start();
		 
		
	}
}
