/*
 * Adds nothing to SurfaceView; its two-argument constructor is the one layout inflation calls.
 */
package app.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Lies over the camera preview; CameraPreviewTask draws each processed frame on it.
 */
public class PreviewSurfaceView extends SurfaceView {

	public PreviewSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
