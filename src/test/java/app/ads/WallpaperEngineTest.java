/*
 * Checks that AltWallpaperService's engine paints the bundled wallpaper asset when its surface
 * changes or it becomes visible, paints nothing when hidden, and paints nothing while drawing is
 * not allowed and lockCanvas yields no canvas. The surface's canvas is swapped for one over a
 * 64×64 bitmap, so every paint can be compared pixel for pixel with a blank copy or with the
 * decoded asset.
 */
package app.ads;

import static org.junit.Assert.*;

import android.graphics.*;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WallpaperEngineTest {
	@Test
	public void drawsAssetOnSurfaceChangeOrShowAndNothingWithoutCanvas() throws Exception {
		AltWallpaperService service = Robolectric.setupService(AltWallpaperService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		SurfaceHolder holder = engine.getSurfaceHolder();
		Bitmap screen = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		// An immutable copy taken before any drawing, used as the "nothing drawn" reference.
		Bitmap blank = screen.copy(Bitmap.Config.ARGB_8888, false);
		Bitmap asset = BitmapFactory.decodeStream(service.getAssets().open("myUtilsYesOrNoMDDpublish_wallpaper.jpg"));
		// Robolectric's surface shadow hands out the canvas held in its canvas field, so anything
		// the engine draws lands in screen.
		ReflectionHelpers.setField(Shadow.extract(holder.getSurface()), "canvas", new Canvas(screen));

		// mDrawingAllowed is still false, so no canvas is given and both calls must leave the
		// bitmap blank.
		engine.onSurfaceChanged(holder, 0, 64, 64);
		engine.onVisibilityChanged(true);
		assertTrue(screen.sameAs(blank));

		// With drawing allowed, the next surface change must paint the asset.
		ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
		engine.onSurfaceChanged(holder, 0, 64, 64);
		assertTrue(screen.sameAs(asset));
		// Clearing the bitmap first shows that hiding draws nothing and becoming visible again
		// redraws.
		screen.eraseColor(0);
		engine.onVisibilityChanged(false);
		assertTrue(screen.sameAs(blank));
		engine.onVisibilityChanged(true);
		assertTrue(screen.sameAs(asset));
	}
}
