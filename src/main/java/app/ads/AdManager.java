/*
 * Sends interstitial ad requests to one provider chosen in init: a PlayHavenAdapter with the inter
 * placement tag when AdConfig reports isNew, otherwise AdMobAds. init stores the activity and the
 * provider in static fields, so it must run before any show method. The show methods post
 * runnables onto that activity's UI thread. show counts calls on the shared instance and posts
 * only on every interval-th call.
 */
package app.ads;

import android.app.Activity;

public class AdManager {

	static Activity activity;
	private static AdProvider provider;
	/**
	 * Read from AdConfig once, when the shared instance is built; setI_ad_show_interval can
	 * replace it.
	 */
	private int i_ad_show_interval = AdConfig.shared().getIntersitialShowInterval();
	private int i_ad_show_countTimes = 0;
	
	
	public static AdManager shared()
	{ 
		return AdManagerHolder.instance;
	}
	
	public static void  showDelayAd(AdNetwork adNetwork )
	{
		provider.showIntersitialAfterLoaded();
		
	}
	
	public static void  showDelayAd( )
	{
		showDelayAd(AdNetwork.ADMOB);
		
	}
	
	public static void init(final Activity activity)
	{
		AdManager.activity = activity;	
		 
		if(AdConfig.shared().isNew())
		{
			provider = new PlayHavenAdapter().init(activity);
			((PlayHavenAdapter)provider).setPlacementTag(AdConfig.shared().getUpsightConfig().getPlacementTag_inter());
			provider.initIntersitial();
		 
			
		}
		else
		{
			provider = new AdMobAds().init(activity); 
			provider.initIntersitial();
		}
		
	 
		
	}
 
	
	public static void show(  ) {
		AdManager adManager = shared();
		adManager.setI_ad_show_countTimes(adManager.getI_ad_show_countTimes() + 1);
		// With an interval of 3, calls one and two are skipped and call three posts, since 3 % 3
		// is 0; calls 6 and 9 post next.
		if (adManager.getI_ad_show_countTimes() % adManager.getI_ad_show_interval() == 0) {
			activity.runOnUiThread(new InterstitialShowRunnable(adManager));
		}
	}

	public static void showRightNow (  ) {
		activity.runOnUiThread( new InterstitialShowRunnable(shared()));
	}
	
	public static void showAfterDelay(int delay){
		activity.runOnUiThread( new DelayedAdRunnable(delay));
	}
	
	public static void showAfterRandomDelay(int delay){
		// delay is in seconds and Math.random gives [0,1), so a delay of 5 yields 0 to 4999
		// milliseconds.
		int random = (int) (Math.random() * delay * 1000);
		activity.runOnUiThread( new RandomDelayAdRunnable(random,shared()));
		 
	}
	
	

	final void displayInterstialAd() {

	  
		// An ad that has not loaded yet is skipped here, not queued.
		if (  provider.isIntersitialLoaded())
			provider.showIntersitial();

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
	
	
	public boolean onBackPressed()
	{
		
		return true;
		
	}
	
	public boolean onResume()
	{ 
		return true;
		
		
	}
	
	
	public boolean onPause()
	{
		return true;
		
	}
	
	

}
