// Stand-in for the PlayHaven (Upsight) SDK's placement (not its code): no ad service is reached; a
// preload answers later on the main looper with the content loaded.
package com.playhaven.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Placement {

	private final String placementTag;
	private PlacementListener listener;
	private boolean loaded;

	public Placement(String placementTag) {
		this.placementTag = placementTag;
	}

	public String getPlacementTag() {
		return placementTag;
	}

	public void setListener(PlacementListener listener) {
		this.listener = listener;
	}

	public PlacementListener getListener() {
		return listener;
	}

	public void preload(Context context) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (listener != null)
					listener.contentLoaded(Placement.this);
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public boolean isDisplayable() {
		return loaded;
	}
}
