/*
 * Writes a red 3×2 PNG to a temporary file and executes two i objects on its URI with one h
 * loader: one on bound under key "k", one on rebound under "s". A third i, never executed, is then
 * built on rebound. The asserts require the "k" bitmap to be cached and shown on bound, rebound to
 * still hold a k, and the listener to hear both results with the bundle. Finally, a cancelled i
 * handed a bitmap must cache, set and report nothing.
 */
package com.chartboost.sdk.a;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import java.io.*;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ImageTaskTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void loadedImageIsCachedSetOnViewStillBoundAndHandedToListenerUnlessCancelled() throws Exception {
		File png = tmp.newFile("a.png");
		Bitmap red = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(png)) {
			red.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The loader's cache is read through the static h.a(loader).
		h loader = new h();
		ImageView bound = new ImageView(RuntimeEnvironment.getApplication());
		ImageView rebound = new ImageView(RuntimeEnvironment.getApplication());
		Bundle bundle = new Bundle();
		List<Object> heard = new ArrayList<>();
		j listener = (bitmap, extras) -> { heard.add(bitmap); heard.add(extras); };
		i task = new i(loader, bound, listener, "k", bundle);
		i stale = new i(loader, rebound, listener, "s", bundle);
		// Built on rebound after stale and never executed; afterwards rebound must still show a k,
		// while stale's listener call must still happen.
		new i(loader, rebound, null, "later", null);

		task.execute(new String[] {png.toURI().toString()});
		stale.execute(new String[] {png.toURI().toString()});
		// Waits up to five seconds for each, then idles the main looper so work posted there runs
		// before the checks.
		task.get(5, TimeUnit.SECONDS);
		stale.get(5, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();

		Bitmap image = h.a(loader).get("k");
		// (2, 1) is the bottom-right pixel of the 3×2 image.
		assertEquals(Color.RED, image.getPixel(2, 1));
		assertSame(image, ((BitmapDrawable) bound.getDrawable()).getBitmap());
		assertTrue(rebound.getDrawable() instanceof k);
		// The listener must hear task's result first (image, bundle), then stale's (the "s"
		// bitmap, bundle).
		assertEquals(List.of(image, bundle, h.a(loader).get("s"), bundle), heard);

		// Building it on bound must replace bound's bitmap with a k, which the assert below relies
		// on.
		i cancelled = new i(loader, bound, listener, "c", bundle);
		cancelled.cancel(false);
		// onPostExecute is called directly after cancel(false); the cache must lack "c" and heard
		// must stay at 4 entries.
		cancelled.onPostExecute(image);
		assertNull(h.a(loader).get("c"));
		assertTrue(bound.getDrawable() instanceof k);
		assertEquals(4, heard.size());
	}
}
