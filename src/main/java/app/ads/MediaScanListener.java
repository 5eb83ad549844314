package app.ads;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Listener for a finished media scan; it takes no action.
 */
class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
	/**
	 * Held but never read; onScanCompleted ignores both path and uri.
	 */
	final CameraPreviewTask host;
	
	MediaScanListener(CameraPreviewTask host) {
		this.host = host;
	}
	
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
};
