/*
 * Common base for ad providers: init records the activity and returns this for chaining, the
 * lifecycle hooks all return true, and the two loaded flags are plain volatile fields for
 * subclasses to set. The no-argument initBanner reads the position from AdConfig.shared() each
 * call, builds a full-width row laid over the activity's content, then hands that row to the
 * subclass's initBanner(LinearLayout) to fill.
 */
package app.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Holds the activity and the loaded flags that every provider shares.
 */
public abstract class BaseAdProvider implements AdProvider {

	/**
	 * Null until init, and every initBanner path needs it set.
	 */
	Activity activity;
	// Set from ad callbacks and read by BannerWaitRunnable's thread.
	private volatile boolean intersitialLoaded;
	/**
	 * Starts false; only the setters change either flag.
	 */
	private volatile boolean bannerLoaded;

	public BaseAdProvider init(Activity activity) {
		this.activity = activity;
		return this;
	}

	@Override
	public boolean onPaused() {
		return true;
	}

	@Override
	public boolean onResume() {
		return true;
	}

	@Override
	public boolean onBackPressed() {
		return true;
	}

	@Override
	public void initBanner() {
		initBanner(AdConfig.shared().getBannerPosition());
	}

	/**
	 * Adds a banner row over the activity's content, at the top for T and at the bottom otherwise.
	 */
	@Override
	public void initBanner(AdPlacementType placementType) {
		LinearLayout bannerLayout = new LinearLayout(activity);
		// Any value other than T, including B and a null position, puts the row at the bottom
		// edge.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				placementType == AdPlacementType.T ? Gravity.TOP : Gravity.BOTTOM);
		// addContentView lays the row over the existing content instead of replacing it, so each
		// call adds another row.
		activity.addContentView(bannerLayout, layoutParams);
		initBanner(bannerLayout);
	}

	@Override
	public boolean isIntersitialLoaded() {
		return intersitialLoaded;
	}

	public void setIntersitialLoaded(boolean intersitialLoaded) {
		this.intersitialLoaded = intersitialLoaded;
	}

	@Override
	public boolean isBannerLoaded() {
		return bannerLoaded;
	}

	public void setBannerLoaded(boolean bannerLoaded) {
		this.bannerLoaded = bannerLoaded;
	}
}
