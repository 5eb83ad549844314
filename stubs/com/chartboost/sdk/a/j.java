// Stand-in for the ad SDK's image listener beside the first commit's task i (own code, not the SDK's).
package com.chartboost.sdk.a;

import android.graphics.Bitmap;
import android.os.Bundle;

public interface j {
	void a(Bitmap bitmap, Bundle bundle);
}
