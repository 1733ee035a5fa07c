package com.acious.kardi;

import android.view.WindowManager;

/** Keeps the screen on while enabled, and lets it turn off again otherwise. */
public final class KeepScreenOn implements Runnable {
    private final boolean enabled;
    private final MainActivity mainActivity;

    public KeepScreenOn(boolean enabled, MainActivity mainActivity) {
        this.enabled = enabled;
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        if (enabled) {
            mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            mainActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
