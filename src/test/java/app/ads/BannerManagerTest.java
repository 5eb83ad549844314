/*
 * Checks that the banner row sits at the configured edge, and that the banner stays invisible
 * until loaded and then becomes visible. Setup runs the splash screen before each test, as the app
 * launch does.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerManagerTest {

	@Before
	public void startApp() {
		Robolectric.buildActivity(SplashActivity.class).setup();
	}

	private void assertBannerAtThenShownOnLoad(int gravity) throws InterruptedException {
		AdView banner = ((AdMobAds) BannerManager.providerMap.get(AdNetwork.ADMOB)).banner;
		View row = (View) banner.getParent();
		assertEquals(gravity, ((FrameLayout.LayoutParams) row.getLayoutParams()).gravity);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		// Polls up to 50 times 100 ms, about five seconds, idling the main looper each time so
		// posted work runs.
		for (int i = 0; i < 50 && banner.getVisibility() != View.VISIBLE; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void bannerSitsHiddenAtConfiguredEdgeUntilLoaded() throws InterruptedException {
		NightVisionActivity night = Robolectric.buildActivity(NightVisionActivity.class).create().get();
		assertBannerAtThenShownOnLoad(Gravity.BOTTOM);
		// The shared position is restored in finally so other tests keep the shipped B.
		AdPlacementType configured = AdConfig.shared().getBannerPosition();
		AdConfig.shared().setBannerPosition(AdPlacementType.T);
		try {
			// A second init replaces the map entry, so the helper checks the new, top-placed
			// banner.
			BannerManager.init(night);
			assertBannerAtThenShownOnLoad(Gravity.TOP);
		} finally {
			AdConfig.shared().setBannerPosition(configured);
		}
	}
}
