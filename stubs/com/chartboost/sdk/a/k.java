// Stand-in for the ad SDK's placeholder drawable beside the first commit's task i (own code, not the
// SDK's): an empty drawable that ties its view to the task loading it, held weakly.
package com.chartboost.sdk.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.lang.ref.WeakReference;

public class k extends ColorDrawable {
	private final WeakReference<i> a;

	public k(i task) {
		super(Color.TRANSPARENT);
		a = new WeakReference<i>(task);
	}

	public i a() {
		return a.get();
	}
}
