/*
 * Camera preview surface that sets the device camera up for low-light viewing and passes each
 * preview frame to a background CameraPreviewTask for pixel effects. The three-argument
 * constructor stores the camera and registers this view for surface events. surfaceCreated starts
 * the preview, chooses white balance, scene and focus modes, reads the preview size and starts the
 * task thread at that size. surfaceChanged installs PreviewFrameCallback, which copies the current
 * effect settings and each frame into the task. onPause stops the task through its static running
 * flag and releases the camera; onResume reopens a camera and restarts the preview.
 */
package app.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("deprecation")
public class NightVisionView extends SurfaceView implements SurfaceHolder.Callback
{
	private SurfaceHolder mHolder;
	private Camera mCamera;
	private Context ctx;
	private static final String tag = "NightVision";
	CameraPreviewTask bitmapEditor; // thread working with bitmap pixel
									// manipulation
	double nonGreencolorOffset = 1.0;
	/**
	 * Both colour offsets start at 1.0, and their setters scale slider input from 0..255 down to
	 * 0..1.
	 */
	double greenColorOffset = 1.0;
	/**
	 * Filled in surfaceCreated from the camera's chosen preview size; the task's buffer is created
	 * at this size.
	 */
	protected int widthPreview, heightPreview;
	private int widthScreen, heightScreen;
	/**
	 * Raw slider value, copied to the task unscaled, unlike the colour offsets.
	 */
	int imageBrightness;
	protected Bitmap finalBitmap;
	private Camera.Parameters cameraParams;
	private boolean isFlashOn = false;
	protected boolean saveCurrentFrame = false; // whether to save the current frame

	// reading pixel data from camera sensor
	private Camera.PreviewCallback previewCallback = new PreviewFrameCallback(this);

	/**
	 * The one-argument and attribute-set constructors set no camera, holder or context. The
	 * surface callbacks therefore rely on the three-argument constructor.
	 */
	public NightVisionView(Context context)
	{
		super(context);
	}

	public NightVisionView(Context context, Camera camera, int cameraId)
	{
		super(context);
		ctx = context;
		mCamera = camera;

		// Registering this view makes surfaceCreated, surfaceChanged and surfaceDestroyed run as
		// the surface's lifecycle moves on.
		mHolder = getHolder();
		mHolder.addCallback(this);
		// deprecated setting, but required on Android versions prior to 3.0
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		// determine screen resolution
		WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
		// Screen size is read once, at construction, from the default display.
		Display display = wm.getDefaultDisplay();
		widthScreen = display.getWidth();
		heightScreen = display.getHeight();
	}

	public NightVisionView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public NightVisionView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public void surfaceCreated(SurfaceHolder holder)
	{
		// The preview is started first; the mode changes below stay in the local cameraParams copy
		// until setParameters applies them.
		try
		{
			mCamera.setPreviewDisplay(holder);
			mCamera.startPreview();

			cameraParams = mCamera.getParameters();

			List<String> WBModes = cameraParams.getSupportedWhiteBalance();

			// Check to see if CAMERA_WB_AUTO is supported, if so
			// just set it
			if (WBModes != null && WBModes.contains(Camera.Parameters.WHITE_BALANCE_AUTO))
			{
				cameraParams.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
			}

			List<String> SceneModes = cameraParams.getSupportedSceneModes();
			// Check to see if the night scene mode is supported, if so
			// just set it
			if (SceneModes != null && SceneModes.contains(Camera.Parameters.SCENE_MODE_NIGHT))
			{
				cameraParams.setSceneMode(Camera.Parameters.SCENE_MODE_NIGHT);
			}

			List<String> FocusModes = cameraParams.getSupportedFocusModes();
			// pick the best supported continuous or auto focus mode
			if (FocusModes != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && FocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
			{
				cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
			}
			else if (FocusModes != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD && FocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO))
			{
				cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
			}
			else if (FocusModes != null && FocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO))
			{
				cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
			}

			// Supported sizes are only logged; the preview size itself is not changed here.
			List<Camera.Size> sizes = cameraParams.getSupportedPreviewSizes();
			for (Camera.Size s : sizes)
				Log.e(tag, s.width + " " + s.height);
			// The chosen white balance, scene and focus modes take effect here, all at once.
			mCamera.setParameters(cameraParams);
			// The size is read back after setParameters so the task matches the real frame size;
			// 640x480 frames, for example, give widthPreview 640 and heightPreview 480.
			Camera.Size size = cameraParams.getPreviewSize();
			widthPreview = size.width;
			heightPreview = size.height;

			// start effects thread
			bitmapEditor = new CameraPreviewTask(ctx, widthPreview, heightPreview);
			// The task starts only after the preview dimensions are known, because its constructor
			// takes them.
			bitmapEditor.start();

		}
		catch (IOException e)
		{
			// Only IOException from setPreviewDisplay is caught; other exceptions propagate to the
			// caller.
			Log.d("CameraView", "Error setting camera preview: " + e.getMessage());
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// isRunning is static, so clearing it stops every CameraPreviewTask, not just this view's.
		CameraPreviewTask.isRunning = false;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h)
	{
		if (mHolder.getSurface() == null)
			// preview surface does not exist
			return;

		// Frames are routed only from here on, after surfaceCreated has created bitmapEditor,
		// which the callback dereferences.
		mCamera.setPreviewCallback(previewCallback);

		// start preview with new settings
		try
		{
			mCamera.setPreviewDisplay(mHolder);
			mCamera.startPreview();

		}
		catch (Exception e)
		{
			Log.d("CameraView", "Error starting camera preview: " + e.getMessage());
		}
	}

	public void saveNextFrame()
	{
		// This sets the flag on the task, not this view's own saveCurrentFrame field.
		bitmapEditor.saveCurrentFrame = true;
	}

	public void onPause()
	{
		// The callback is cleared before release, so no frame is delivered for a released camera.
		mCamera.setPreviewCallback(null);
		CameraPreviewTask.isRunning = false;
		// Release frees the camera device for other apps; the reference is then cleared.
		mCamera.release();
		mCamera = null;
	}

	public void onResume()
	{
		// getCameraInstance returns null when the camera cannot be opened, so the calls below
		// depend on it succeeding.
		mCamera = getCameraInstance();
		mCamera.setPreviewCallback(previewCallback);
		try
		{
			mCamera.setPreviewDisplay(mHolder);
		}
		catch (IOException e)
		{
			Log.e(tag, "PreviewDisplay Error => " + e.getMessage());
		}
		mCamera.startPreview();
	}

	// try to instantiate camera
	public Camera getCameraInstance()
	{
		Camera c = null;
		try
		{
			// Camera.open() with no argument opens the first back-facing camera.
			c = Camera.open(); // attempt to get a Camera instance
		}
		catch (Exception e)
		{
			Log.e(tag, "ErrorCameraInit: " + e.getMessage());
		}
		return c; // returns null if camera is unavailable
	}

	// setters for effects channel intensity adding

	public void setNonGreenColorOffset(int progress)
	{
		// A progress of 255 gives 1.0 and 128 gives about 0.502.
		this.nonGreencolorOffset = (double) progress / 255;

	}

	public void setGreenColorOffset(int progress)
	{
		this.greenColorOffset = (double) progress / 255;
	}

	public void setImageBrightness(int progress)
	{
		imageBrightness = progress;
	}

	public void setZoomLevel(int level)
	{
		// The level is passed through unchecked, and the stored cameraParams from surfaceCreated
		// is reused.
		cameraParams.setZoom(level);
		mCamera.setParameters(cameraParams);
	}

	public void toggleFlash()
	{
		// isFlashOn records the mode last requested here; it is not read back from the camera.
		if (!isFlashOn)
		{
			cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			isFlashOn = true;
		}
		else
		{
			cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			isFlashOn = false;
		}
		mCamera.setParameters(cameraParams);
	}

	public boolean isFlashOn()
	{
		return isFlashOn;
	}
}
