/*
 * Drives one PlayHavenAdapter interstitial held in a static field. The instance method init sets
 * that field and the activity, so it must run before the static helpers. show counts calls and
 * posts an InterstitialUtilsRunnable on every interval-th call; showRightNow posts one at once.
 */
package app.ads;

import android.app.Activity;

public class LegacyAdManager 
	 {

	static Activity activity;
	public static PlayHavenAdapter upsightProvider;
	/**
	 * Taken from AdConfig's cross-prompt interval when the shared instance is built.
	 */
	private int i_ad_show_interval = AdConfig.shared().getCrossPromptInterval();
	private int i_ad_show_countTimes = 0; 
	

	
	public void init(final Activity activity)
	{
		LegacyAdManager.activity = activity;	
		  
 
		upsightProvider = (PlayHavenAdapter) new PlayHavenAdapter().init(activity);

		upsightProvider.initIntersitial(); 
	}


	public static void  showDelayAd( )
	{
		upsightProvider.showIntersitialAfterLoaded();
		
	}
	
 
	
	public static void show(  ) {
		LegacyAdManager legacyAdManager = shared();
		legacyAdManager.setI_ad_show_countTimes(legacyAdManager.getI_ad_show_countTimes() + 1);
		// With an interval of 4, the runnable is posted on counts 4, 8, 12 and so on.
		if (legacyAdManager.getI_ad_show_countTimes() % legacyAdManager.getI_ad_show_interval() == 0) {
			activity.runOnUiThread(new InterstitialUtilsRunnable(legacyAdManager));
		}
	}

	public static void showRightNow (  ) {
		activity.runOnUiThread( new InterstitialUtilsRunnable(shared()));
	}
	
	public static void showAfterDelay(int delay){
		activity.runOnUiThread( new DelayedLegacyAdRunnable(delay));
	}
	
	public static void showAfterRandomDelay(int delay){
		int random = (int) (Math.random() * delay * 1000);
		// Unlike the other helpers, this timer is started on the calling thread rather than posted
		// to the UI thread. random is 0 to delay*1000-1 milliseconds and is used for both timing
		// arguments.
		new UtilsDelayTimer(random,random,shared()).start();

	 
	}
	

	final void displayInterstialAd() {

	  
		// An interstitial that has not loaded yet is skipped, not queued.
		if (  upsightProvider.isIntersitialLoaded())
			upsightProvider.showIntersitial();

	}
 
	public int getI_ad_show_interval() {
		return i_ad_show_interval;
	}

	public void setI_ad_show_interval(int i_ad_show_interval) {
		this.i_ad_show_interval = i_ad_show_interval;
	}

	public int getI_ad_show_countTimes() {
		return i_ad_show_countTimes;
	}

	public void setI_ad_show_countTimes(int i_ad_show_countTimes) {
		this.i_ad_show_countTimes = i_ad_show_countTimes;
	}

	public static LegacyAdManager shared()
	{ 
		return InterstitialUtilsHolder.instance;

	}
}
