package app.ads;

import android.view.View;

import com.parentpermanentprison.compare.R;

/**
 * Forwards slider events by view id to the activity's current NightVisionView: ijkvhgxung sets the
 * non-green offset, wibpzqzntj the zoom level and olmhyegwmk the brightness.
 */
class SeekBarEventListener implements SeekBarChangeListener {

	final NightVisionActivity nightVisionActivity;

	SeekBarEventListener(NightVisionActivity nightVisionActivity) {
		this.nightVisionActivity = nightVisionActivity;
	}

	@Override
	public void onEvent(View v, int newProgress) {
		// cameraView is read on every event, so it must be non-null whenever a slider fires; ids
		// not listed are ignored.
		switch (v.getId()) {
		case R.id.ijkvhgxung:
			nightVisionActivity.cameraView.setNonGreenColorOffset(newProgress);
			break;

		case R.id.wibpzqzntj:
			nightVisionActivity.cameraView.setZoomLevel(newProgress);
			break;

		case R.id.olmhyegwmk:
			// & 0xFF keeps the low 8 bits, so the brightness slider's 0..128 range passes through
			// unchanged.
			nightVisionActivity.cameraView.setImageBrightness(newProgress & 0xFF);
			break;
		}
	}
}
