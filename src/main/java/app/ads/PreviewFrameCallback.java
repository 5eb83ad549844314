/*
 * Camera preview callback that hands each frame to the view's CameraPreviewTask. It waits until
 * the task finishes the previous frame, copies the view's current effect settings, stores the
 * frame bytes and then raises the task's data flag.
 */
package app.ads;

import android.hardware.Camera;

class PreviewFrameCallback implements Camera.PreviewCallback {

	final NightVisionView view;

	PreviewFrameCallback(NightVisionView view) {
		this.view = view;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		try {
			// Busy-waits in 1 ms sleeps on the camera callback thread, so frames are held back
			// while the task is busy.
			while (view.bitmapEditor.workingOnData)
				Thread.sleep(1);
			// copy data to thread to process
			view.bitmapEditor.nonGreencolorOffset = view.nonGreencolorOffset;
			view.bitmapEditor.greenColorOffset = view.greenColorOffset;
			view.bitmapEditor.imageBrightness = view.imageBrightness;

			// The camera's array is handed over by reference, not copied.
			view.bitmapEditor.data = data;
			// run thread

			view.bitmapEditor.dataAvailable = true;

		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
