/*
 * Runnable whose run only asks the given provider to show its banner; the BannerWaitRunnable
 * passed in is kept alongside.
 */
package app.ads;

class BannerReadyRunnable implements Runnable {
    final BannerWaitRunnable bannerWaitRunnable;
    private final AdProvider provider;

    BannerReadyRunnable(BannerWaitRunnable bannerWaitRunnable, AdProvider provider) {
        this.bannerWaitRunnable = bannerWaitRunnable;
        this.provider = provider;
    }

    @Override
    public void run() {
        provider.showBanner();
    }
}
