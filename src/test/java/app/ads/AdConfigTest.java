/*
 * Robolectric tests of AdConfig.init against the MyAdConfig.xml asset: every value of the shipped
 * file, case-sensitive parsing of banner position and state, and how init ends on an unknown start
 * class or a renamed element. Variants are made by text-replacing the shipped file, packing it
 * into a temporary apk and pointing a ConfigActivity's AssetManager at that apk, so each test
 * reads only its changed copy.
 */
package app.ads;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

	/** Reads MyAdConfig.xml from the assets it is given instead of the app's. */
	public static class ConfigActivity extends Activity {
		/**
		 * Set after the activity is built, so nothing may read assets during creation.
		 */
		AssetManager assets;

		@Override
		public AssetManager getAssets() {
			return assets;
		}
	}

	private Activity app;
	private String shipped;

	@Before
	public void readShippedFile() throws Exception {
		// Built without setup, since only its assets are needed.
		app = Robolectric.buildActivity(Activity.class).get();
		InputStream in = app.getAssets().open("MyAdConfig.xml");
		// The \A delimiter makes next() return the whole stream as one token.
		shipped = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
	}

	private Activity with(String from, String to) throws Exception {
		// An apk is a zip, so an entry under assets/ is what addAssetPath exposes as an asset.
		File apk = File.createTempFile("config", ".apk");
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk));
		zip.putNextEntry(new ZipEntry("assets/MyAdConfig.xml"));
		// replace changes every occurrence, so from must match only the intended text; values like
		// ">B<" include the tag brackets to match a whole element value.
		zip.write(shipped.replace(from, to).getBytes("UTF-8"));
		zip.close();
		ConfigActivity activity = Robolectric.buildActivity(ConfigActivity.class).get();
		activity.assets = AssetManager.class.newInstance();
		activity.assets.addAssetPath(apk.getPath());
		return activity;
	}

	/**
	 * A fresh AdConfig per call keeps tests away from the shared one.
	 */
	private static AdConfig init(Activity activity) {
		AdConfig config = new AdConfig();
		config.init(activity);
		return config;
	}

	@Test
	public void initReadsEveryValueOfTheShippedFile() {
		AdConfig config = init(app);
		assertSame(NightVisionActivity.class, config.getStartClass());
		assertTrue(config.isNew());
		assertEquals(AdPlacementType.B, config.getBannerPosition());
		assertEquals(3, config.getIntersitialShowInterval());
		assertEquals(3, config.getCrossPromptInterval());
		assertFalse(config.isShowStartupIntersitial());
		assertEquals(3, config.getRateInterval());
		assertEquals(Arrays.asList("TEST_DEVICE"), config.getAdmobConfig().getTestDevices());
		assertNotNull(config.getAdmobConfig().getBannerId());
		UpsightConfig upsight = config.getUpsightConfig();
		assertEquals(Arrays.asList("token", "secret", "start", "more", "quit", "inter"),
				Arrays.asList(upsight.getToken(), upsight.getSecret(), upsight.getPlacementTag_start(),
						upsight.getPlacementTag_more(), upsight.getPlacementTag_quit(), upsight.getPlacementTag_inter()));
	}

	@Test
	public void bannerPositionIsTopOnlyForExactlyTAndStateNewOnlyForExactlyNew() throws Exception {
		// Only uppercase T gives top; lowercase t falls back to B, and "New" does not count as
		// new.
		assertEquals(AdPlacementType.T, init(with(">B<", ">T<")).getBannerPosition());
		assertEquals(AdPlacementType.B, init(with(">B<", ">t<")).getBannerPosition());
		assertFalse(init(with(">new<", ">New<")).isNew());
	}

	@Test
	public void anUnknownStartClassStopsInitQuietlyAndAMissingElementThrowsKeepingEarlierValues() throws Exception {
		// init stops at the failed class lookup without throwing, so later values such as the
		// banner position stay null.
		AdConfig unknown = init(with("app.ads.NightVisionActivity", "app.ads.NoSuchActivity"));
		assertNull(unknown.getStartClass());
		assertNull(unknown.getBannerPosition());
		AdConfig partial = new AdConfig();
		try {
			// "rate>" renames both tags, e.g. <rate>3</rate> becomes <rating>3</rating>; init then
			// throws NullPointerException, keeping the cross-prompt interval read earlier, the
			// rate interval's default 0 and a null AdMob config read later.
			partial.init(with("rate>", "rating>"));
			fail();
		} catch (NullPointerException expected) {
		}
		assertEquals(3, partial.getCrossPromptInterval());
		assertEquals(0, partial.getRateInterval());
		assertNull(partial.getAdmobConfig());
	}
}
