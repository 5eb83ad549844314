package app.ads;

import android.app.Application;

/**
 * Application subclass whose onCreate only calls the superclass.
 */
public class NightVisionApp extends Application{

	@Override
	public void onCreate() {  
		super.onCreate();
	}
	
	
}
