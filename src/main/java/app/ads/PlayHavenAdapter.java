/*
 * Adapter that exposes PlayHaven placements through AdProvider, for interstitials only: the banner
 * and video methods do nothing, return null ids and report no loaded video. init configures the
 * SDK with the Upsight token and secret from AdConfig. loadIntersitialRequest builds a Placement
 * for placementTag, gives it an UpsightPlacementListener and preloads it. showIntersitial shows
 * that placement full screen when it is loaded and displayable, then clears the loaded flag and
 * preloads the next one. Call setPlacementTag before loading, and initIntersitial before
 * showIntersitial or isIntersitialLoaded, since both read placement.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.playhaven.android.Placement;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.view.FullScreen;

public class PlayHavenAdapter extends BaseAdProvider implements AdProvider {

	private Placement placement;
	private String placementTag;
	/**
	 * Package-visible, so listeners in this package can reach the delegate directly.
	 */
	AdDelegate delegate;

	@Override
	public void showBanner() {

	}

	@Override
	public void hideBanner() {
		
	}

	@Override
	public String getBannerId() {
		return null;
	}

	@Override
	public void initBanner(LinearLayout advertParentView) {
		
	}

	@Override
	public void initVideo() {
		
	}

	@Override
	public boolean isVideoLoaded() {
		return false;
	}

	@Override
	public String getVideoId() {
		return null;
	}

	@Override
	public void showVideo() {
		
	}

	@Override
	public BaseAdProvider init(Activity activity) {
		super.init(activity);
		try {
			String token = AdConfig.shared().getUpsightConfig().getToken();
			String secret = AdConfig.shared().getUpsightConfig().getSecret();
			// A configuration failure is only printed; init still returns this adapter.
			PlayHaven.configure(activity, token, secret);
		} catch (PlayHavenException e) {
			e.printStackTrace();
		}
		return this;
	}

	@Override
	public void initIntersitial() {
		loadIntersitialRequest();
	}

	@Override
	public void loadIntersitialRequest(){
		placement = new Placement(getPlacementTag());
		placement.setListener(new UpsightPlacementListener(this));
		// Each call replaces placement, so a preload already in progress is no longer tracked.
		placement.preload(activity);
	}

	@Override
	public void showIntersitial() {
		if(placement.isLoaded() && placement.isDisplayable()){
			// FullScreen.createIntent wraps the preloaded placement in an activity intent.
			activity.startActivity(FullScreen.createIntent(activity, placement));
			setIntersitialLoaded(false);
			// Preloading right after showing keeps a placement ready for the next call.
			loadIntersitialRequest();
		}
	}

	@Override
	public void showIntersitialAfterLoaded() {
		// This builds a fresh placement that is not preloaded and launches it at once;
		// InterstitialShowListener receives its events.
		Placement pm = new Placement(getPlacementTag());
		pm.setListener(new InterstitialShowListener(this));
		activity.startActivity(FullScreen.createIntent(activity, pm));
	}

	/**
	 * Preloads a placement for the given tag, not the stored placementTag; PlayHavenListener gets
	 * both this adapter and the placement.
	 */
	public void showAfterLoadedWithoutLoading(String placementTag) {
		Placement pm = new Placement(placementTag);
		pm.setListener(new PlayHavenListener(this, pm));
		pm.preload(activity);
	}

	@Override
	public boolean isIntersitialLoaded() {
		return placement.isLoaded() && placement.isDisplayable();
	}

	@Override
	public String getIntersitialId() {
		return null;
	}

	public String getPlacementTag() {
		return placementTag;
	}

	public void setPlacementTag(String placementTag) {
		this.placementTag = placementTag;
	}

	public AdDelegate getDelegate() {
		return delegate;
	}

	public void setDelegate(AdDelegate delegate) {
		this.delegate = delegate;
	}

}
