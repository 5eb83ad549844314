package app.ads;

import android.os.CountDownTimer;

class InterstitialCountdownTimer extends CountDownTimer {
    private final AdManager adManager;
    final Runnable runnable;

    InterstitialCountdownTimer(Runnable runnable_1, long millisInFuture, long countDownInterval, AdManager adManager_1) {
        super(millisInFuture, countDownInterval);
        runnable = runnable_1;
        adManager = adManager_1;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        AdManager.activity.runOnUiThread(new DisplayAdRunnable(this, adManager));
    }
}
