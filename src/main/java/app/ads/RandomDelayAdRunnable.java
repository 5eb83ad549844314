package app.ads;

class RandomDelayAdRunnable implements Runnable{

	RandomDelayAdRunnable(int random, AdManager utils) {
		this.random = random;
		this.utils = utils;
	}

	private final int random;
	private final AdManager utils;
	
	@Override
	public void run(){
		
		// random is already in milliseconds and is passed to the timer unchanged.
		new InterstitialCountdownTimer(this, random,random,utils).start();
		 
		
	}
}
