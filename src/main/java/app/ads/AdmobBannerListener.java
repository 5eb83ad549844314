/*
 * Relays the AdMob banner's load callback to the owning AdMobAds object by marking its banner
 * loaded and logging the banner's ad unit id.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdmobBannerListener extends AdListener {
    final AdMobAds adMobAds;

    AdmobBannerListener(AdMobAds adMobAds){
        this.adMobAds = adMobAds;
    }

    @Override
    public void onAdLoaded(){
        super.onAdLoaded();
        adMobAds.setBannerLoaded(true);
        Log.i("zglog", adMobAds.banner.getAdUnitId() + ":\t admob banner loaded");
    }
}
