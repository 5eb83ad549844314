/*
 * Declares the operations each ad network adapter supplies: lifecycle hooks that return a boolean,
 * getters for the interstitial, banner and video unit ids, and init, load, show and loaded checks
 * for each ad format. A banner can be set up in a given layout, by placement type, or with no
 * argument.
 */
package app.ads;

import android.widget.LinearLayout;

/**
 * interface to normalize api differences among various ad networks
 */
public interface AdProvider {
    public boolean onPaused();
    public boolean onResume();
    public boolean onBackPressed();
    public String getIntersitialId();
    public String getBannerId();
    public String getVideoId();
    public void initVideo();
    public void showVideo();
    public boolean isVideoLoaded();
    public void initBanner(LinearLayout bannerLayout);
    public void initBanner(AdPlacementType placementType);
    public void initBanner();
    public void initIntersitial();
    public boolean isIntersitialLoaded();
    public void loadIntersitialRequest();
    public void showIntersitial();
    public void showIntersitialAfterLoaded();
    public boolean isBannerLoaded();
    public void showBanner();
    public void hideBanner();
}
