/*
 * Handles PlayHaven placement callbacks for one PlayHavenAdapter. A loaded placement marks the
 * adapter's interstitial as loaded, and a failure is only logged. A dismissal requests the next
 * interstitial and then notifies the adapter's delegate if one is set.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.playhaven.android.Placement;
import com.playhaven.android.PlacementListener;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.view.PlayHavenView;

class UpsightPlacementListener implements PlacementListener {
	final PlayHavenAdapter playHavenAdapter;

	UpsightPlacementListener(PlayHavenAdapter playHavenAdapter) {
		this.playHavenAdapter = playHavenAdapter;
	}

	@Override
	public void contentLoaded(Placement placement) {
		Log.i("zglog", placement.getPlacementTag()
				+ ":\t upsight intersitial loaded");
		this.playHavenAdapter.setIntersitialLoaded(true);
	}

	@Override
	public void contentFailed(Placement placement,
			PlayHavenException exception) {
		// A failed load leaves the adapter's loaded flag as it was.
		Log.i("zglog", "upsight failed");
	}

	@Override
	public void contentDismissed(Placement placement,
			PlayHavenView.DismissType dismissType,
			Bundle extras) {
		Log.i("zglog", "upsight dissmissed");
		// The next load is requested before the delegate hears of the dismissal.
		this.playHavenAdapter.loadIntersitialRequest();

		if (this.playHavenAdapter.delegate != null)
			this.playHavenAdapter.delegate.onDismiss();
	}

}
