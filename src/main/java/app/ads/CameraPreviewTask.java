/*
 * Runs as a worker thread that checks every millisecond for a frame flagged by dataAvailable,
 * processes it, then clears the flag. The colour offsets and brightness are written by other
 * threads and read per pixel, so slider changes apply from the next frame. The static isRunning
 * flag stops every task at once, and the static cameraId is copied from NightVisionActivity only
 * when the class first loads, so callers must keep both copies in step.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns each NV21 preview frame that PreviewFrameCallback hands over into the night-vision image,
 * draws it on NightVisionActivity.drawView and, when asked, saves it as a JPEG.
 */
class CameraPreviewTask extends Thread {
	/**
	 * Later changes to NightVisionActivity.cameraId do not reach this copy; it must be set
	 * separately.
	 */
	static int cameraId = NightVisionActivity.cameraId;
	static volatile boolean isRunning;

	volatile boolean workingOnData = false;
	volatile boolean dataAvailable = false;
	volatile boolean saveCurrentFrame = false;
	/**
	 * Must hold at least width*height bytes, or processFrame throws
	 * ArrayIndexOutOfBoundsException.
	 */
	volatile byte[] data;
	/**
	 * Scales luma for red and blue; e.g. 0.5 turns luma 200 into 100.
	 */
	volatile double nonGreencolorOffset = 1.0;
	volatile double greenColorOffset = 1.0;
	/**
	 * Added after scaling and may be negative; clamp keeps the sum in 0..255.
	 */
	volatile int imageBrightness;

	private final Context context;
	private final int width, height;
	private final int[] pixels;
	private final Matrix matrix = new Matrix(); // turns each frame as the preview is
	Bitmap bitmap; // the last processed frame, turned as the preview is

	CameraPreviewTask(Context context, int width, int height) {
		this.context = context;
		this.width = width;
		this.height = height;
		// One reusable ARGB buffer, filled again for every frame.
		pixels = new int[width * height];
		// A new task is made for each camera, so its turn is read once.
		CameraInfo info = new CameraInfo();
		Camera.getCameraInfo(cameraId, info);
		// The rotation comes first and the mirror second; e.g. at orientation 90, point (1,2)
		// rotates to (-2,1) and mirrors to (2,1).
		matrix.postRotate(info.orientation);
		// The front preview is shown mirrored.
		if (cameraId == CameraInfo.CAMERA_FACING_FRONT)
			matrix.postScale(-1, 1);
		// Being static, this also sets the flag for any older task still alive.
		isRunning = true;
	}

	@Override
	public void run() {
		while (isRunning) {
			if (!dataAvailable) {
				try {
					// The 1 ms sleep keeps the idle loop from spinning; an interrupt while idle
					// ends the thread.
					Thread.sleep(1);
				} catch (InterruptedException e) {
					return;
				}
				continue;
			}
			// Stays true for the whole frame, so readers of the flag can tell data is still in
			// use.
			workingOnData = true;
			processFrame(data);
			// Cleared only after drawing and any save, so dataAvailable also means busy until
			// then.
			dataAvailable = false;
			workingOnData = false;
		}
	}

	private void processFrame(byte[] frame) {
		// Only the luma plane, the first width*height bytes of NV21, is used.
		for (int i = 0; i < pixels.length; i++) {
			// Masking turns the signed byte into 0..255, e.g. byte -56 becomes 200.
			int y = frame[i] & 0xFF;
			// The cast truncates: y 200, offset 127/255 and brightness 128 give 99 + 128 = 227;
			// green with offset 1.0 gives 328, clamped to 255.
			int redBlue = clamp((int) (y * nonGreencolorOffset) + imageBrightness);
			int green = clamp((int) (y * greenColorOffset) + imageBrightness);
			// Red and blue share one value, so output is grey tinted green, always fully opaque.
			pixels[i] = 0xFF000000 | (redBlue << 16) | (green << 8) | redBlue;
		}
		Bitmap frameBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
		bitmap = Bitmap.createBitmap(frameBitmap, 0, 0, width, height, matrix, false);

		SurfaceHolder holder = NightVisionActivity.drawView.getHolder();
		// lockCanvas returns null while the surface is not ready; the frame is then only kept in
		// bitmap.
		Canvas canvas = holder.lockCanvas();
		if (canvas != null) {
			// A null source rect stretches the whole frame to the canvas, ignoring aspect ratio.
			canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
			holder.unlockCanvasAndPost(canvas);
		}
		// Saving runs on this worker thread, from the same bitmap just drawn.
		if (saveCurrentFrame)
			saveFrame();
	}

	/**
	 * E.g. 328 becomes 255 and -10 becomes 0.
	 */
	private static int clamp(int value) {
		return Math.max(0, Math.min(255, value));
	}

	private void saveFrame() {
		// The mkdirs result is ignored; an unusable folder makes the stream open throw, which is
		// logged below.
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		dir.mkdirs();
		File file = new File(dir, "NightVision_" + System.currentTimeMillis() + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			// Set only after the JPEG is written and closed, so a reader of lastFileSaved gets a
			// complete file.
			NightVisionActivity.lastFileSaved = file.getAbsolutePath();
			MediaScannerConnection.scanFile(context, new String[] { file.getAbsolutePath() },
					new String[] { "image/jpeg" }, new MediaScanListener(this));
		} catch (IOException e) {
			Log.e("NightVision", "Saving frame failed: " + e.getMessage());
		}
		// Cleared even after a failure, so a failed save is not retried on the next frame.
		saveCurrentFrame = false;
	}
}
