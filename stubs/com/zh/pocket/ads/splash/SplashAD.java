/** Stand-in for the Pocket ad SDK's splash ad (not served by any registry): shows a placeholder in the container, reports the exposure, and dismisses itself when its countdown ends. */
package com.zh.pocket.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.zh.pocket.PocketSdk;

public class SplashAD {
    /** Countdown before the splash dismisses itself. */
    private static final long COUNTDOWN_MS = 3000;
    private final Activity activity;
    private SplashADListener listener;

    public SplashAD(Activity activity, String posId) {
        this.activity = activity;
    }

    public void setSplashADListener(SplashADListener listener) {
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        container.addView(PocketSdk.placeholder(activity),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onADExposure());
        main.postDelayed(() -> listener.onADDismissed(), COUNTDOWN_MS);
    }
}
