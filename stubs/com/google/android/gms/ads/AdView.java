// Stand-in for the AdMob banner view (not its code): no ad service is reached; a load answers later
// on the main looper and the view then shows a plain "Ad" label.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView {

	private String adUnitId;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Ignored here; AdMob's AdView keeps the size and refuses loadAd until both size and unit ID
	 * are set.
	 */
	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				setText("Ad");
				setTextColor(Color.BLACK);
				setBackgroundColor(Color.LTGRAY);
				if (listener != null)
					listener.onAdLoaded();
			}
		});
	}
}
