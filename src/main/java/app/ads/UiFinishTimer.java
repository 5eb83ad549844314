/*
 * Countdown timer whose ticks do nothing. When it finishes, it posts an InterstitialUtilsRunnable
 * for the given LegacyAdManager onto the UI thread of the static LegacyAdManager.activity.
 */
package app.ads;

import android.os.CountDownTimer;

class UiFinishTimer extends CountDownTimer {
    private final LegacyAdManager legacyAdManager;
    final DelayedLegacyAdRunnable delayedLegacyAdRunnable;

    UiFinishTimer(DelayedLegacyAdRunnable delayedLegacyAdRunnable, long millisInFuture, long countDownInterval, LegacyAdManager legacyAdManager) {
        super(millisInFuture, countDownInterval);
        this.delayedLegacyAdRunnable = delayedLegacyAdRunnable;
        this.legacyAdManager = legacyAdManager;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // CountDownTimer calls back on the thread that created it, so runOnUiThread moves the work
        // to the UI thread.
        LegacyAdManager.activity.runOnUiThread(new InterstitialUtilsRunnable(legacyAdManager));
    }
}//end UiFinishTimer
