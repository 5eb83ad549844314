/*
 * Live wallpaper engine that draws one JPEG asset at the top-left of its surface when the surface
 * changes size or format and each time it becomes visible. It keeps a Handler and an updateDisplay
 * DrawRunnable. A draw, a hide and a destroy each remove any pending updateDisplay callback.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.InputStream;

class WallpaperEngine extends WallpaperService.Engine {
	final AltWallpaperService wallpaperService;

	private final Handler handler = new Handler();
	private boolean isVisible = false;
	private final Runnable updateDisplay = new DrawRunnable(this);

	WallpaperEngine(AltWallpaperService wallpaperService) {
		wallpaperService.super();
		this.wallpaperService = wallpaperService;
	}

	/**
	 * The image is decoded from assets on every call and drawn at 0,0 without scaling, so a larger
	 * image is cropped and a smaller one leaves the rest of the canvas as it was.
	 */
	final void draw() {
		SurfaceHolder holder = getSurfaceHolder();
		Canvas canvas = null;
		try {
			canvas = holder.lockCanvas();
			// lockCanvas returns null when the surface is not ready, in which case nothing is
			// drawn or posted.
			if (canvas != null) {
				Paint paint = new Paint();
				InputStream in = wallpaperService.getAssets().open("myUtilsYesOrNoMDDpublish_wallpaper.jpg");
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				in.close();
				canvas.drawBitmap(bitmap, 0f, 0f, paint);
			}
			handler.removeCallbacks(updateDisplay);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (canvas != null)
				holder.unlockCanvasAndPost(canvas);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		isVisible = false;
		handler.removeCallbacks(updateDisplay);
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		draw();
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
		isVisible = false;
		handler.removeCallbacks(updateDisplay);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		// The flag is kept for later reads; only becoming visible triggers a draw here.
		isVisible = visible;
		if (isVisible) {
			draw();
		} else {
			handler.removeCallbacks(updateDisplay);
		}
	}
}
