// Stand-in for the PlayHaven (Upsight) SDK's full-screen ad (not its code): a plain activity naming the
// placement; when it closes it reports the dismissal to the placement's listener.
package com.playhaven.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.playhaven.android.Placement;

import java.util.HashMap;
import java.util.Map;

public class FullScreen extends Activity {

	private static final Map<String, Placement> placements = new HashMap<String, Placement>();
	private Placement placement;

	public static Intent createIntent(Context context, Placement placement) {
		placements.put(placement.getPlacementTag(), placement);
		return new Intent(context, FullScreen.class).putExtra("placementTag", placement.getPlacementTag());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		placement = placements.get(getIntent().getStringExtra("placementTag"));
		TextView text = new TextView(this);
		text.setText("Ad: " + getIntent().getStringExtra("placementTag"));
		setContentView(text);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (isFinishing() && placement != null && placement.getListener() != null)
			placement.getListener().contentDismissed(placement, PlayHavenView.DismissType.BackButton, null);
	}
}
