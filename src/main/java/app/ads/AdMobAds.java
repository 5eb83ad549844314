/*
 * Shows AdMob banner and interstitial ads in the activity held by BaseAdProvider, using ad unit
 * ids and test devices from AdConfig.shared(). The video methods do nothing and report no loaded
 * video. initBanner must run before showBanner or hideBanner, and initIntersitial before
 * loadIntersitialRequest or showIntersitial, because those methods use fields that are null until
 * then. showIntersitialAfterLoaded works apart from the kept interstitial: it builds a one-off ad,
 * and InterstitialLoadListener shows it once it loads.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobAds extends BaseAdProvider implements AdProvider {

	AdView banner;
	InterstitialAd intersitial;
	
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
	public void initBanner(LinearLayout contentView) {
		// Reads banner and intersitial ids through AdConfig, so AdConfig.init must have run first.
		banner = new AdView(activity);
		banner.setAdSize(AdSize.SMART_BANNER);
		banner.setAdUnitId(getBannerId());
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		contentView.addView(banner, layoutParams);
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		// Each configured test device is added to the request. An empty list gives a plain
		// request.
		for (int i = 0; i < AdConfig.shared().getAdmobConfig().getTestDevices().size(); i++) {
			adRequestBuilder.addTestDevice(AdConfig.shared().getAdmobConfig().getTestDevices().get(i));
		}
		AdRequest adr = adRequestBuilder.build();
		banner.loadAd(adr);
		banner.setAdListener(new AdmobBannerListener(this));
		// The banner starts INVISIBLE, which keeps its layout space, while loading goes on. It
		// appears only when showBanner is called.
		this.hideBanner();
	}
	
	@Override
	public void showBanner() {
		banner.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void hideBanner() {
		banner.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public void initIntersitial() {
		intersitial = new InterstitialAd(activity);
		intersitial.setAdUnitId(getIntersitialId());
		intersitial.setAdListener(new InterstitialAdListener(this));
		this.loadIntersitialRequest();
	}
	
	@Override
	public void loadIntersitialRequest() {
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		for (int i = 0; i < AdConfig.shared().getAdmobConfig().getTestDevices().size(); i++) {
			adRequestBuilder.addTestDevice(AdConfig.shared().getAdmobConfig().getTestDevices().get(i));
		}
		AdRequest adr = adRequestBuilder.build();
		intersitial.loadAd(adr);
	}

	@Override
	public void showIntersitial() {
		// Does nothing while the ad is still loading. The base-class loaded flag is cleared before
		// show so the same ad is not treated as ready again.
		if (intersitial.isLoaded()) {
			this.setIntersitialLoaded(false);
			intersitial.show();
		}
	}

	@Override
	public void showIntersitialAfterLoaded() {
		// This local shadows the field, so each call loads a new ad and leaves the kept
		// interstitial and its listener untouched.
		InterstitialAd intersitial = new InterstitialAd(activity);
		intersitial.setAdUnitId(getIntersitialId());
		intersitial.setAdListener(new InterstitialLoadListener(this, intersitial));
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		for (int i = 0; i < AdConfig.shared().getAdmobConfig().getTestDevices().size(); i++) {
			adRequestBuilder.addTestDevice(AdConfig.shared().getAdmobConfig().getTestDevices().get(i));
		}
		AdRequest adr = adRequestBuilder.build();
		intersitial.loadAd(adr);
	}
	
	@Override
	public String getBannerId() {
		return AdConfig.shared().getAdmobConfig().getBannerId();
	}

	@Override
	public String getIntersitialId() {
		return AdConfig.shared().getAdmobConfig().getIntersitialId();
	}

}
