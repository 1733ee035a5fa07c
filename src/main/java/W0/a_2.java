package W0;

import android.view.WindowManager;

import com.acious.kardi.MainActivity;

/** Keeps the screen on while enabled, and lets it turn off again otherwise. */
public final class a_2 implements Runnable {
    private final boolean enabled;
    private final MainActivity mainActivity;

    public a_2(boolean enabled, MainActivity mainActivity) {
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
