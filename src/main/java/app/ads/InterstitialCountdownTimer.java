/*
 * Ignores ticks; on finish it posts a DisplayAdRunnable for its AdManager to AdManager.activity's
 * UI thread. The stored runnable is kept but not run here, and AdManager.activity must be set when
 * the countdown ends.
 */
package app.ads;

import android.os.CountDownTimer;

class InterstitialCountdownTimer extends CountDownTimer {
    private final AdManager adManager;
    final Runnable runnable;

    InterstitialCountdownTimer(Runnable runnable, long millisInFuture, long countDownInterval, AdManager adManager) {
        super(millisInFuture, countDownInterval);
        this.runnable = runnable;
        this.adManager = adManager;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        AdManager.activity.runOnUiThread(new DisplayAdRunnable(this, adManager));
    }
}
