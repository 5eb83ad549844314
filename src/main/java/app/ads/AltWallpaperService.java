/*
 * Each engine it creates is a WallpaperEngine bound to this service.
 */
package app.ads;

import android.service.wallpaper.WallpaperService;

public class AltWallpaperService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new WallpaperEngine(this);
	}
}
