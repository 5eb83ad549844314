/*
 * Shows a live camera preview through a NightVisionView placed at the back of the main frame
 * layout, with two vertical sliders, a zoom slider and toolbar buttons. Each onResume calls Load,
 * which opens the camera, sets its display orientation and rebuilds the preview and controls.
 * onPause removes and pauses the preview view. The static cameraId is shared with
 * CameraPreviewTask and toggled by changeCamera, which releases the camera and reloads. Creation
 * also starts an image loader thread and the ad, banner and exit-dialog setups, and Back opens the
 * exit dialog.
 */
package app.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.playhaven.android.R;
import com.umeng.analytics.MobclickAgent;

public class NightVisionActivity extends Activity {
	/**
	 * Public and static; reassigned from the layout each time initViewsOnCreate runs.
	 */
	public static PreviewSurfaceView drawView;
	NightVisionView cameraView;
	private Camera camera;
	private LinearLayout llZoom;
	private VerticalSeekBar seekbarGreen, seekbarBrightness;
	private SliderView seekbarZoom;
	private Button btnChangeCamera;
	Button btnFlash;
	private Button btnTakePicture;
	private Button btnGallery;
	private Button btnShare;

	private static final String tag = "NightVision";
	/**
	 * changeCamera flips this between 0 and 1 and copies it to CameraPreviewTask.
	 */
	static int cameraId = CameraInfo.CAMERA_FACING_BACK;// 0 camera
	private FrameLayout mainFrameLayout;
	public static String lastFileSaved = null;
	Context ctx;

	/**
	 * Both listeners are built as field initializers, so they exist before any view is wired to
	 * them.
	 */
	private SeekBarChangeListener seekbarListener = new SeekBarEventListener(
			this);

	private OnClickListener buttonListener = new ToolbarClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		setContentView(R.layout.playhaven_activity);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		new ImageLoaderThread(
				(ImageView) findViewById(com.parentpermanentprison.compare.R.id.gxtapqowmc))
				.start();

		AirpushAds.start(this, true, false, null, true, false, false);
		BannerManager.init(this);
		ExitDialog.init(this); 
	}

	@Override
	public void onBackPressed() {
		ExitDialog.show();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		Load();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		// cameraView is null after an earlier pause or when no Load has built it, so removal is
		// skipped then.
		if (cameraView != null) {
			// The view is detached and dropped so that the next Load builds a fresh one instead of
			// reusing it.
			mainFrameLayout.removeView(cameraView);
			cameraView.onPause();
			cameraView = null;
		}
	}

	public void changeCamera() {
		// (0+1)%2 is 1 and (1+1)%2 is 0, so only ids 0 and 1 are ever used.
		cameraId = (cameraId + 1) % 2;
		CameraPreviewTask.cameraId = cameraId;

		// Load adds a new NightVisionView at index 0, so the old one is removed first to avoid
		// stacking two previews.
		mainFrameLayout.removeView(cameraView);
		cameraView = null;

		CameraPreviewTask.isRunning = false;

		// The preview callback is cleared before release so no frame arrives on a released camera.
		// After a failed open the camera is null and there is nothing to release.
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.release();
		}
		Load();
	}

	/**
	 * Rebuilt on every successful Load: a new preview view, slider ranges and listeners. A
	 * NullPointerException from a missing view is logged, and the rest of the setup is skipped.
	 */
	private void initViewsOnCreate() {
		try {
			drawView = (PreviewSurfaceView) findViewById(com.parentpermanentprison.compare.R.id.qknvplmvjt);
			mainFrameLayout = (FrameLayout) findViewById(com.parentpermanentprison.compare.R.id.vlxolqmjdj);

			// Must come before the sliders, because setProgress calls the listener at once and
			// SeekBarEventListener writes to cameraView.
			initilizeCamera();

			seekbarGreen = (VerticalSeekBar) findViewById(com.parentpermanentprison.compare.R.id.ijkvhgxung);
			seekbarGreen.setMinMaxProgress(0, 255);
			seekbarGreen.setCustomEventListener(seekbarListener);
			// Fires the listener immediately, so the preview starts with a non-green offset of
			// 128, midway in 0..255.
			seekbarGreen.setProgress(128);

			seekbarBrightness = (VerticalSeekBar) findViewById(com.parentpermanentprison.compare.R.id.olmhyegwmk);
			seekbarBrightness.setMinMaxProgress(0, 128);
			seekbarBrightness.setCustomEventListener(seekbarListener);
			// Starts brightness at 0 within its 0..128 range, again through the listener.
			seekbarBrightness.setProgress(0);

			llZoom = (LinearLayout) findViewById(com.parentpermanentprison.compare.R.id.mrljbkhaex);
			seekbarZoom = (SliderView) findViewById(com.parentpermanentprison.compare.R.id.wibpzqzntj);
			// The zoom row is shown only when the open camera supports zoom, ranging from 0 to its
			// max zoom. Otherwise it is INVISIBLE, hidden but still taking space.
			if (camera != null && camera.getParameters().isZoomSupported()) {
				llZoom.setVisibility(View.VISIBLE);
				seekbarZoom.setMinMaxProgress(0, camera.getParameters()
						.getMaxZoom());
				seekbarZoom.setCustomEventListener(seekbarListener);
			}

			else
				llZoom.setVisibility(View.INVISIBLE);

			btnChangeCamera = (Button) findViewById(com.parentpermanentprison.compare.R.id.bezzdgfrwu);
			btnChangeCamera.setOnClickListener(buttonListener);
			// With a single camera the switch button is removed from the layout entirely (GONE).
			if (Camera.getNumberOfCameras() == 1)
				btnChangeCamera.setVisibility(View.GONE);

			btnFlash = (Button) findViewById(com.parentpermanentprison.compare.R.id.xymfhwxgdr);
			btnFlash.setOnClickListener(buttonListener);

			btnTakePicture = (Button) findViewById(com.parentpermanentprison.compare.R.id.gajvxjjcps);
			btnTakePicture.setOnClickListener(buttonListener);

			btnGallery = (Button) findViewById(com.parentpermanentprison.compare.R.id.xrcqbbvpsb);
			btnGallery.setOnClickListener(buttonListener);

			btnShare = (Button) findViewById(com.parentpermanentprison.compare.R.id.pzijlefvjv);
			btnShare.setOnClickListener(buttonListener);
		} catch (NullPointerException ex) {
			Log.e("NullEx", "" + ex.getMessage());
		}
	}

	/**
	 * Index 0 places the preview beneath the frame's other children.
	 */
	private void initilizeCamera() {
		cameraView = new NightVisionView(this, camera, cameraId);
		mainFrameLayout.addView(cameraView, 0);
	}

	public void Load() {
		// A null camera leaves the views as the last Load wired them (unwired before the first).
		camera = getCameraInstance();
		if (camera != null) {
			setCameraDisplayOrientation(this, cameraId, camera);
			initViewsOnCreate();
		}
	}

	/**
	 * Returns null when opening fails, for example when another app holds the camera, and the
	 * error is only logged. Before Gingerbread the id-less Camera.open is used.
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public static Camera getCameraInstance() {
		Camera c = null;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
				c = Camera.open(cameraId);
			else
				c = Camera.open();
		} catch (Exception e) {
			Log.e(tag, "ErrorCameraInit: " + e.getMessage());
		}
		return c;
	}

	/**
	 * Rotates the preview to match the screen. A back camera with sensor orientation 90 on a
	 * display at ROTATION_90 gives (90-90+360)%360 = 0.
	 */
	public static void setCameraDisplayOrientation(Activity activity,
			int cameraId, Camera camera) {

		CameraInfo info = new CameraInfo();
		Camera.getCameraInfo(cameraId, info);
		int rotation = activity.getWindowManager().getDefaultDisplay()
				.getRotation();
		int degrees = 0;
		switch (rotation) {
		case Surface.ROTATION_0:
			degrees = 0;
			break;
		case Surface.ROTATION_90:
			degrees = 90;
			break;
		case Surface.ROTATION_180:
			degrees = 180;
			break;
		case Surface.ROTATION_270:
			degrees = 270;
			break;
		}

		int result;
		// For the front camera, sensor 270 at ROTATION_0 gives 270, and the mirror step turns it
		// into (360-270)%360 = 90.
		if (NightVisionActivity.cameraId == CameraInfo.CAMERA_FACING_FRONT) {
			result = (info.orientation + degrees) % 360;
			result = (360 - result) % 360; // compensate the mirror
		} else { // back-facing
			result = (info.orientation - degrees + 360) % 360;
		}
		camera.setDisplayOrientation(result);
	}

	@Override
	protected void onDestroy() {

		// Cleared before teardown, as changeCamera does before it releases the camera.
		CameraPreviewTask.isRunning = false;
		super.onDestroy();
	}

}
