/*
 * Wraps a WallpaperEngine's draw call in a Runnable so it can be posted or scheduled.
 */
package app.ads;

class DrawRunnable implements Runnable {
    final WallpaperEngine wallpaperEngine;

    DrawRunnable(WallpaperEngine wallpaperEngine){
        this.wallpaperEngine = wallpaperEngine;
    }

    @Override
    public void run() {
        this.wallpaperEngine.draw();
    }
}
