/*
 * Acts as a one-shot delay. It ignores ticks and, once millisInFuture has elapsed, posts an
 * InterstitialUtilsRunnable for its LegacyAdManager to the UI thread through
 * LegacyAdManager.activity.
 */
package app.ads;

import android.os.CountDownTimer;

class UtilsDelayTimer extends CountDownTimer {
    private final LegacyAdManager legacyAdManager;

    UtilsDelayTimer(long millisInFuture, long countDownInterval, LegacyAdManager legacyAdManager) {
        super(millisInFuture, countDownInterval);
        this.legacyAdManager = legacyAdManager;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        LegacyAdManager.activity.runOnUiThread( new InterstitialUtilsRunnable(legacyAdManager) );
    }
}
