/*
 * Robolectric tests of the interstitial schedulers: AdManager under the new config, which opens
 * the inter placement as a FullScreen activity; AdManager under the old config, counted through
 * AdMob log lines; and LegacyAdManager, plus the dismissal path. Each case walks the same calls:
 * show counts toward an interval of 3, showRightNow shows only after a reload has run on the
 * looper, showAfterDelay waits its seconds, and showAfterRandomDelay and showDelayAd behave as the
 * assertions pin down.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.playhaven.android.view.FullScreen;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
	private SplashActivity splash;
	private ShadowLooper looper;

	@Before
	public void startApp() {
		splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		looper = shadowOf(Looper.getMainLooper());
		looper.idle();
		shadowOf(splash).clearNextStartedActivities();
		// Both managers' show counters are reset so each test counts from zero toward the
		// interval.
		AdManager.shared().setI_ad_show_countTimes(0);
		LegacyAdManager.shared().setI_ad_show_countTimes(0);
	}

	private int fullScreens(String tag) {
		int n = 0;
		// Drains every started intent, so a later call counts only launches since the last one;
		// each must be a FullScreen with the given tag, and null expects no tag.
		for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; n++) {
			assertEquals(FullScreen.class.getName(), i.getComponent().getClassName());
			assertEquals(tag, i.getStringExtra("placementTag"));
		}
		return n;
	}

	private int adMobShows() {
		String shown = AdConfig.shared().getAdmobConfig().getIntersitialId() + " shown";
		// Counts InterstitialAd log messages equal to the interstitial unit id followed by "
		// shown".
		return (int) ShadowLog.getLogsForTag("InterstitialAd").stream().filter(l -> l.msg.equals(shown)).count();
	}

	private void dismiss(Intent ad) {
		// Starting FullScreen with the ad's intent, finishing it and tearing it down makes the
		// placement report a dismissal.
		ActivityController<FullScreen> c = Robolectric.buildActivity(FullScreen.class, ad).setup();
		c.get().finish();
		c.pause().stop().destroy();
	}

	@Test
	public void newConfigShowsInterPlacementOnIntervalNowAfterDelaysAndReloads() {
		// With interval 3, two shows stay below it and nothing opens even after the looper drains.
		AdManager.show();
		AdManager.show();
		looper.idle();
		assertEquals(0, fullScreens("inter"));
		// The third show and this immediate call together open one placement.
		AdManager.show();
		AdManager.showRightNow();
		assertEquals(1, fullScreens("inter"));
		// Idling lets the placement reload, so the next showRightNow opens one.
		looper.idle();
		AdManager.showRightNow();
		assertEquals(1, fullScreens("inter"));
		looper.idle();
		// Two seconds: nothing after one, one placement after two.
		AdManager.showAfterDelay(2);
		looper.idleFor(Duration.ofSeconds(1));
		assertEquals(0, fullScreens("inter"));
		looper.idleFor(Duration.ofSeconds(1));
		assertEquals(1, fullScreens("inter"));
		// Whatever random delay is picked, one placement has opened within two seconds.
		AdManager.showAfterRandomDelay(2);
		looper.idleFor(Duration.ofSeconds(2));
		assertEquals(1, fullScreens("inter"));
		// Opens at once, with no idle between call and check.
		AdManager.showDelayAd();
		assertEquals(1, fullScreens("inter"));
	}

	@Test
	public void oldConfigShowsAdMobInterstitialOnIntervalNowAfterDelaysAndReloads() {
		// Switches the shared config to the old state and reinitialises AdManager; finally
		// restores new and reinitialises again for the other tests.
		AdConfig.shared().setNew(false);
		try {
			AdManager.init(splash);
			looper.idle();
			AdManager.show();
			AdManager.show();
			assertEquals(0, adMobShows());
			// Here too the third show and the immediate call give a single AdMob show.
			AdManager.show();
			AdManager.showRightNow();
			assertEquals(1, adMobShows());
			looper.idle();
			// After idling, showRightNow adds the second show.
			AdManager.showRightNow();
			assertEquals(2, adMobShows());
			looper.idle();
			AdManager.showAfterDelay(2);
			looper.idleFor(Duration.ofSeconds(1));
			assertEquals(2, adMobShows());
			looper.idleFor(Duration.ofSeconds(1));
			assertEquals(3, adMobShows());
			AdManager.showAfterRandomDelay(2);
			looper.idleFor(Duration.ofSeconds(2));
			assertEquals(4, adMobShows());
			// Unlike the new path, the show only happens once the looper runs posted work: 4
			// before the idle, 5 after.
			AdManager.showDelayAd();
			assertEquals(4, adMobShows());
			looper.idle();
			assertEquals(5, adMobShows());
			// The AdMob path never opens a FullScreen placement.
			assertEquals(0, fullScreens(null));
		} finally {
			AdConfig.shared().setNew(true);
			AdManager.init(splash);
		}
	}

	@Test
	public void legacyShowsOnCrossPromptIntervalNowAfterDelaysAndReloads() {
		// Legacy counts toward the cross-prompt interval, also 3 in the shipped file.
		LegacyAdManager.show();
		LegacyAdManager.show();
		assertEquals(0, fullScreens(null));
		LegacyAdManager.show();
		LegacyAdManager.showRightNow();
		assertEquals(1, fullScreens(null));
		looper.idle();
		LegacyAdManager.showRightNow();
		assertEquals(1, fullScreens(null));
		looper.idle();
		LegacyAdManager.showAfterDelay(2);
		looper.idleFor(Duration.ofSeconds(1));
		assertEquals(0, fullScreens(null));
		looper.idleFor(Duration.ofSeconds(1));
		assertEquals(1, fullScreens(null));
		LegacyAdManager.showAfterRandomDelay(2);
		looper.idleFor(Duration.ofSeconds(2));
		assertEquals(1, fullScreens(null));
		LegacyAdManager.showDelayAd();
		assertEquals(1, fullScreens(null));
	}

	@Test
	public void dismissedPlacementReloadsAndTellsDelegateWhenSet() {
		PlayHavenAdapter upsight = LegacyAdManager.upsightProvider;
		int[] dismissed = {0};
		// Show and dismiss: loaded turns false at once and true again only after the looper runs
		// the reload.
		LegacyAdManager.showRightNow();
		looper.idle();
		dismiss(shadowOf(splash).getNextStartedActivity());
		assertFalse(upsight.isIntersitialLoaded());
		looper.idle();
		assertTrue(upsight.isIntersitialLoaded());
		// The delegate is set after the first dismissal, so it counts only the two later ones,
		// from showRightNow and showDelayAd.
		upsight.setDelegate(() -> dismissed[0]++);
		LegacyAdManager.showRightNow();
		dismiss(shadowOf(splash).getNextStartedActivity());
		assertEquals(1, dismissed[0]);
		LegacyAdManager.showDelayAd();
		dismiss(shadowOf(splash).getNextStartedActivity());
		assertEquals(2, dismissed[0]);
	}
}
