/*
 * Robolectric tests of the night-vision screen on ShadowCamera: frame processing with slider
 * values, zoom, taking, sharing and reloading a picture, switching cameras including a failed
 * open, the flash and gallery buttons, and release on pause. Each test first runs the splash,
 * registers one back camera with id 0, resets both static camera id copies and the last saved
 * path, and stops any preview task. After each test the static run flag is cleared again, so a
 * worker thread from one test does not keep processing frames in the next.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;

import com.parentpermanentprison.compare.R;

import java.io.FileInputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NightVisionActivityTest {
	ActivityController<NightVisionActivity> ctl;
	NightVisionActivity a;

	@Before
	public void setUp() {
		Robolectric.buildActivity(SplashActivity.class).setup();
		// Clearing drops cameras a previous test added, such as the front camera with id 1.
		ShadowCamera.clearCameraInfo();
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		// Both static copies must match, since CameraPreviewTask builds its matrix from its own.
		NightVisionActivity.cameraId = CameraPreviewTask.cameraId = 0;
		NightVisionActivity.lastFileSaved = null;
		CameraPreviewTask.isRunning = false;
	}

	@After
	public void stopTask() {
		// The worker checks the flag between 1 ms sleeps, so it ends soon after.
		CameraPreviewTask.isRunning = false;
	}

	void start() {
		// setup runs create, start and resume; the surface callbacks are then driven by hand.
		ctl = Robolectric.buildActivity(NightVisionActivity.class).setup();
		a = ctl.get();
		surfaceReady();
	}

	// Robolectric's holder has no Surface, so surfaceChanged would return before wiring the callback
	void surfaceReady() {
		NightVisionView v = a.cameraView;
		SurfaceHolder h = v.getHolder();
		// The fake holder returns a new Surface so surfaceChanged gets past its surface check; the
		// original holder h is still what the callbacks receive.
		ReflectionHelpers.setField(v, "mHolder", new ShadowSurfaceView.FakeSurfaceHolder() {
			public Surface getSurface() { return new Surface(); }
		});
		v.surfaceCreated(h);
		// 320×470 is only the surface size; frames still arrive at ShadowCamera's 640×480 preview
		// size.
		v.surfaceChanged(h, 0, 320, 470);
	}

	Camera cam() {
		// Reads the activity's private camera field, so it returns whichever camera is open now.
		return ReflectionHelpers.getField(a, "camera");
	}

	Bitmap frame(int y) throws Exception {
		// Sends one NV21 buffer with every byte set to y and waits up to 3 s, 300 times 10 ms, for
		// the worker to replace bitmap.
		CameraPreviewTask t = a.cameraView.bitmapEditor;
		Bitmap old = t.bitmap;
		// 640*480*3/2 = 460800 bytes: the full luma plane plus the half-size chroma plane.
		byte[] nv21 = new byte[640 * 480 * 3 / 2]; // ShadowCamera's preview size
		Arrays.fill(nv21, (byte) y);
		shadowOf(cam()).invokePreviewCallback(nv21);
		// Compared by identity: the worker assigns a new Bitmap per frame, so a change means this
		// frame was processed.
		for (int i = 0; i < 300 && t.bitmap == old; i++) Thread.sleep(10);
		return t.bitmap;
	}

	void touch(int id, float x, float y) {
		// Only ACTION_DOWN is sent, at view-local x and y; e.g. y 0 presses the top of a vertical
		// slider.
		view(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	View view(int id) {
		return a.findViewById(id);
	}

	@Test
	public void previewFramesTakeSliderValuesAndZoomSliderZoomsCamera() throws Exception {
		Camera.Parameters p = Camera.open(0).getParameters(); // ShadowCamera keeps these for id 0
		p.set("zoom-supported", "true");
		// Zoom support with maximum 35 makes the zoom row visible; the single-camera test, without
		// these, sees it invisible.
		p.set("max-zoom", "35");
		start();
		assertTrue(shadowOf(cam()).isPreviewing());
		assertEquals(View.VISIBLE, view(R.id.mrljbkhaex).getVisibility());
		// green slider 128: red/blue = 200 * 128/255, green = 200; brightness 0
		assertEquals(Color.rgb(100, 200, 100), frame(200).getPixel(0, 0));

		// The first touch leaves that slider at progress 127; the second, at the top, adds 128 to
		// every channel, as the sums below work out.
		touch(R.id.ijkvhgxung, 24, 120);
		touch(R.id.olmhyegwmk, 24, 0);
		assertEquals(127, ((VerticalSeekBar) view(R.id.ijkvhgxung)).getProgress());
		// 200 * 127/255 + 128 = 227, 200 + 128 clamped to 255
		assertEquals(Color.rgb(227, 255, 227), frame(200).getPixel(0, 0));

		// A touch at x 160 on the zoom slider sets camera zoom 17 of the maximum 35.
		touch(R.id.wibpzqzntj, 160, 24);
		assertEquals(17, cam().getParameters().getZoom());
		// the glider is drawn where the progress is: 35 at the right end of the track
		SliderView zoom = (SliderView) view(R.id.wibpzqzntj);
		zoom.setProgress(35);
		Canvas canvas = new Canvas();
		// Drawing on a bare Canvas lets its shadow record the rectangles; the last one recorded is
		// the glider.
		zoom.draw(canvas);
		ShadowCanvas.RectPaintHistoryEvent glider = shadowOf(canvas).getLastDrawnRect();
		// At full progress the glider's centre must lie within 1e-3 of the width minus 20.
		assertEquals(zoom.getWidth() - 20, (glider.left + glider.right) / 2, 1e-3f);
	}

	@Test
	public void takePictureSavesNextFrameAsJpegThatShareAttachesAndNextStartShows() throws Exception {
		start();
		// With nothing saved yet, share shows a toast and still opens a chooser.
		view(R.id.pzijlefvjv).performClick();
		assertEquals("No recent photos to attach", ShadowToast.getTextOfLatestToast());
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

		// This tap only requests a save; the next processed frame is what gets written.
		view(R.id.gajvxjjcps).performClick();
		frame(100);
		// Waits up to 3 s for saveFrame to clear the flag, which happens after writing.
		for (int i = 0; i < 300 && a.cameraView.bitmapEditor.saveCurrentFrame; i++) Thread.sleep(10);
		String path = NightVisionActivity.lastFileSaved;
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
		byte[] head = new byte[2];
		new FileInputStream(path).read(head);
		// 0xFF 0xD8 is the JPEG start-of-image marker, so a real JPEG was written.
		assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, head);

		view(R.id.pzijlefvjv).performClick();
		Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.parse("file://" + path), send.getParcelableExtra(Intent.EXTRA_STREAM));

		// A new activity's thumbnail is filled by work posted to the main looper, so the loop
		// idles it between sleeps.
		ImageView thumb = Robolectric.buildActivity(NightVisionActivity.class).setup().get().findViewById(R.id.gxtapqowmc);
		for (int i = 0; i < 300 && thumb.getDrawable() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(thumb.getDrawable());
	}

	/** A camera that another app holds: open fails while busy. */
	@Implements(Camera.class)
	public static class BusyCamera extends ShadowCamera {
		/**
		 * Static so the test can toggle it while the shadow is installed; it is cleared right
		 * after the failing resume.
		 */
		static boolean busy;

		@Implementation
		protected static Camera open(int id) {
			// While busy, every open throws, whatever the id.
			if (busy) throw new RuntimeException("Fail to connect to camera service");
			return ShadowCamera.open(id);
		}
	}

	@Test
	@Config(shadows = BusyCamera.class)
	public void switchCameraTurnsToMirroredFrontWithoutFlashAndBack() throws Exception {
		// A second camera, front-facing with id 1, is what makes the switch button appear.
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		front.orientation = 270;
		ShadowCamera.addCameraInfo(1, front);
		start();
		Camera back = cam();
		// The tap releases the back camera and opens id 1.
		view(R.id.bezzdgfrwu).performClick();
		assertTrue(shadowOf(back).isReleased());
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		// The front camera gets display orientation 90 and no flash button.
		assertEquals(90, shadowOf(cam()).getDisplayOrientation());
		assertEquals(View.GONE, view(R.id.xymfhwxgdr).getVisibility());
		// The new camera needs the surface callbacks again before frames flow.
		surfaceReady();
		// ShadowCamera.setDisplayOrientation also rewrites the info's orientation to 90
		float[] pt = {1, 2};
		// The matrix rotates by 90 then mirrors, so (1,2) goes to (-2,1) and then to (2,1).
		shadowOf(frame(50)).getCreatedFromMatrix().mapPoints(pt);
		assertArrayEquals(new float[] {2, 1}, pt, 1e-4f);

		// A second tap returns to camera 0, and the flash button comes back.
		view(R.id.bezzdgfrwu).performClick();
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
		assertEquals(View.VISIBLE, view(R.id.xymfhwxgdr).getVisibility());

		// a resume whose open fails leaves the switch button wired; a tap then opens the other camera
		BusyCamera.busy = true;
		ctl.pause().resume();
		// Cleared before the tap so the next open succeeds.
		BusyCamera.busy = false;
		view(R.id.bezzdgfrwu).performClick();
		// The tap still switches cameras, opening id 1.
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
	}

	@Test
	public void singleCameraWithoutZoomHidesSwitchAndZoomFlashTogglesTorchGalleryPicksPauseReleases() throws Exception {
		start();
		// With only camera 0 and no zoom support, switch is gone while the zoom row is invisible
		// but still laid out.
		assertEquals(View.GONE, view(R.id.bezzdgfrwu).getVisibility());
		assertEquals(View.INVISIBLE, view(R.id.mrljbkhaex).getVisibility());

		View flash = view(R.id.xymfhwxgdr);
		// Each tap flips the flash mode between torch and off and swaps the button's background
		// drawable.
		flash.performClick();
		assertEquals("torch", cam().getParameters().getFlashMode());
		assertEquals(com.google.android.gms.R.drawable.common_signin_btn_icon_disabled_focus_dark,
				shadowOf(flash.getBackground()).getCreatedFromResId());
		flash.performClick();
		assertEquals("off", cam().getParameters().getFlashMode());
		assertEquals(com.google.android.gms.R.drawable.common_signin_btn_icon_disabled_dark,
				shadowOf(flash.getBackground()).getCreatedFromResId());

		// The gallery button asks for any image through GET_CONTENT, for a result.
		view(R.id.xrcqbbvpsb).performClick();
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());

		Camera c = cam();
		// Pausing releases the camera and clears the worker's static run flag.
		ctl.pause();
		assertTrue(shadowOf(c).isReleased());
		assertFalse(CameraPreviewTask.isRunning);
	}
}
