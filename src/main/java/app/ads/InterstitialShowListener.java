/*
 * PlayHaven placement listener for the adapter's interstitials: load and failure are only logged,
 * without the exception's details, and a dismissal is forwarded to the adapter's delegate. The
 * delegate is read when the dismissal arrives, so one set after the show still hears it; with none
 * set the dismissal is ignored.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.playhaven.android.Placement;
import com.playhaven.android.PlacementListener;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.view.PlayHavenView;

class InterstitialShowListener implements PlacementListener {
	final PlayHavenAdapter playHavenAdapter;

	InterstitialShowListener(PlayHavenAdapter playHavenAdapter) {
		this.playHavenAdapter = playHavenAdapter;
	}

	@Override
	public void contentLoaded(Placement placement) {
		Log.i("zglog", placement.getPlacementTag() + ":\t upsight intersitial shown after load");
	}

	@Override
	public void contentFailed(Placement placement, PlayHavenException exception) {
		Log.i("zglog", "upsight failed");
	}

	@Override
	public void contentDismissed(Placement placement, PlayHavenView.DismissType dismissType, Bundle extras) {
		if (playHavenAdapter.delegate != null)
			playHavenAdapter.delegate.onDismiss();
	}
}
