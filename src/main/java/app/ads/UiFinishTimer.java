package app.ads;

import android.os.CountDownTimer;

class UiFinishTimer extends CountDownTimer {
    private final LegacyAdManager legacyAdManager;
    final DelayedLegacyAdRunnable delayedLegacyAdRunnable;

    UiFinishTimer(DelayedLegacyAdRunnable delayedLegacyAdRunnable_1, long millisInFuture, long countDownInterval, LegacyAdManager legacyAdManager_1) {
        super(millisInFuture, countDownInterval);
        delayedLegacyAdRunnable = delayedLegacyAdRunnable_1;
        legacyAdManager = legacyAdManager_1;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // LegacyAdManager.activity must be set by the time the timer ends; the work then runs on
        // the UI thread.
        LegacyAdManager.activity.runOnUiThread(new InterstitialUtilsRunnable(legacyAdManager));
    }
}//end UiFinishTimer
