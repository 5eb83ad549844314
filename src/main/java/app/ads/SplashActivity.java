/*
 * Launch activity that starts up analytics, ad and rating components, optionally queues a startup
 * interstitial, then opens the configured main activity. It finishes itself as soon as that
 * activity returns a result. AdConfig is set up before the checks that read it: the
 * startup-interstitial setting, the start class and the Upsight placement tag. Lifecycle and
 * back-press events are passed on to Umeng analytics and AdManager.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.playhaven.android.Placement;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends Activity {

    private RelativeLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        MobclickAgent.updateOnlineConfig(this);
        AdConfig.shared().init(this);
        AndroidUtils.init(this);
        RateManager.init(this);
        AdsController.init(this);
        AdManager.init(this);
        LegacyAdManager.shared().init(this);
        if(AdConfig.shared().isShowStartupIntersitial()){
        	// Queues the startup ad before the main activity is launched.
        	AdManager.showDelayAd();
        }
        Intent i = new Intent(this, AdConfig.shared().getStartClass());
        // Request code 0; any result from the started activity ends this one in onActivityResult.
        startActivityForResult(i, 0);
        showUpSightIfLoaded();
       
    }

    private void showUpSightIfLoaded() {
		Placement placement = new Placement(AdConfig.shared().getUpsightConfig().getPlacementTag_start());
		// The listener gets the legacy manager's Upsight provider, which handles the preloaded
		// start placement.
		placement.setListener(new PlayHavenListener(LegacyAdManager.upsightProvider, placement));
		placement.preload(this);
	}

	private void initLayout() {
        layout = new RelativeLayout(this);
        // An empty full-screen layout is added as the splash content.
        addContentView(layout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // finish only schedules this activity to close, so calling the superclass afterwards still
        // works.
        finish();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
    	super.onResume();
    	MobclickAgent.onResume(this);
        AdManager.shared().onResume();
    }

    @Override
    protected void onPause() {
    	super.onPause();
    	MobclickAgent.onPause(this);
        AdManager.shared().onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
		// Default back handling runs only when AdManager returns true.
		if (AdManager.shared().onBackPressed()) {
			super.onBackPressed();
		}
	}

    @Override
    protected void onDestroy() {
        Log.i("zglog", "on destroy MyActivity");
        super.onDestroy();
    }

}
