/*
 * Reacts to PlayHaven placement events for a PlayHavenAdapter. When content loads, it opens a
 * full-screen view of the placement given at construction. Load failures are ignored, and a
 * dismissal is forwarded to the adapter's delegate when one is set.
 */
package app.ads;

import android.os.Bundle;

import com.playhaven.android.Placement;
import com.playhaven.android.PlacementListener;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.view.FullScreen;
import com.playhaven.android.view.PlayHavenView;

class PlayHavenListener implements PlacementListener {
    final PlayHavenAdapter playHavenAdapter;
    private final Placement pm;

    PlayHavenListener(PlayHavenAdapter playHavenAdapter, Placement pm){
        this.playHavenAdapter = playHavenAdapter;
        this.pm = pm;
    }

    @Override
    public void contentLoaded(Placement placement){
        // Uses the stored placement pm rather than the callback argument, and the adapter's
        // activity both as the context and as the starter.
        playHavenAdapter.activity.startActivity( FullScreen.createIntent(playHavenAdapter.activity, pm) );
    }

    @Override
    public void contentFailed(Placement placement, PlayHavenException exception){
    }

    @Override
    public void contentDismissed(Placement placement, PlayHavenView.DismissType dismissType, Bundle extras){
        if ( playHavenAdapter.delegate != null ) {
            playHavenAdapter.delegate.onDismiss();
        }
    }
}
