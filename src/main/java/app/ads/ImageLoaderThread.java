/*
 * The view is filled from NightVisionActivity.lastFileSaved, read once when the thread runs; a
 * decode that fails leaves the view unchanged.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Decodes the last saved picture, scaled down, off the UI thread and shows it on the view.
 */
class ImageLoaderThread extends Thread {
	private final ImageView view;

	ImageLoaderThread(ImageView view) {
		this.view = view;
	}

	@Override
	public void run() {
		// With no picture saved yet the view stays as laid out.
		if (NightVisionActivity.lastFileSaved == null)
			return;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// One pixel of each 8×8 block is kept, e.g. a 640×480 picture decodes at 80×60, a
		// sixty-fourth of the memory.
		options.inSampleSize = 8;
		final Bitmap bitmap = BitmapFactory.decodeFile(NightVisionActivity.lastFileSaved, options);
		// Through the main looper, not view.post: a post from this thread while the view is being
		// attached can land in a run queue that is never run.
		if (bitmap != null)
			new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
	}
}
