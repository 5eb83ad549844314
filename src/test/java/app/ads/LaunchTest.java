/*
 * Runs SplashActivity through setup and checks the whole launch. The preferences, the ads
 * controller and the PlayHaven provider are bound to the splash, and the start placement opens as
 * a FullScreen for result. The start class is then started with request code 0, and the splash
 * finishes only once that activity's result comes back.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.playhaven.android.view.FullScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void splashStartsTheStartClassForResultShowsTheStartPlacementAndFinishesWhenItReturns() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertNotNull(PrefsHelper.pre);
		assertSame(splash, AdsControllerHolder.instance.activity);
		assertSame(splash, LegacyAdManager.upsightProvider.activity);
		ShadowActivity shadow = shadowOf(splash);
		// The placement is the first activity started for result, ahead of the start class.
		Intent placement = shadow.getNextStartedActivityForResult().intent;
		assertEquals(FullScreen.class.getName(), placement.getComponent().getClassName());
		assertEquals("start", placement.getStringExtra("placementTag"));
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		assertEquals(NightVisionActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(0, started.requestCode);
		assertFalse(splash.isFinishing());
		// A canceled result is enough to finish the splash.
		shadow.receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertTrue(splash.isFinishing());
	}
}
