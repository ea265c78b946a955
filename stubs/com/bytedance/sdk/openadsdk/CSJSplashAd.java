/** Stand-in for the Pangle splash ad (not served by any registry): shows a placeholder in the container, reports the show, and closes itself when its countdown ends. */
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    /** Countdown before the splash closes itself. */
    private static final long COUNTDOWN_MS = 3000;
    /** onSplashAdClose type: the countdown ended. */
    private static final int CLOSE_COUNTDOWN = 2;
    private final AdSlot slot;
    private final MediationBaseManager manager = new MediationBaseManager();
    private SplashAdListener listener;

    CSJSplashAd(AdSlot slot) {
        this.slot = slot;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        /**
         * This class only ever calls onSplashAdShow and onSplashAdClose; onSplashAdClick never
         * fires, while the SDK calls it when the user taps the ad.
         */
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(TTAdSdk.placeholder(container.getContext(), slot),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TTAdSdk.post(() -> {
            if (listener != null) listener.onSplashAdShow(this);
        }, 0);
        TTAdSdk.post(() -> {
            if (listener != null) listener.onSplashAdClose(this, CLOSE_COUNTDOWN);
        }, COUNTDOWN_MS);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }
}
