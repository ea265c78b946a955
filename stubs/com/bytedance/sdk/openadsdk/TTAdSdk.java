/** Stand-in for the Pangle/GroMore ad SDK (not served by any registry): init and start succeed; every ad is a plain placeholder view. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class TTAdSdk {
    private static boolean started;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
    }

    /** Reports success on the main Looper (the app calls it only after init with an appId). */
    public static void start(Callback callback) {
        post(() -> {
            started = true;
            callback.success();
        }, 0);
    }

    public static boolean isInitSuccess() {
        return started;
    }

    /** Always there, as in the SDK. */
    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** Callbacks arrive asynchronously on the main Looper, as from the real SDK. */
    static void post(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    /** The plain view every ad shows. */
    static TextView placeholder(Context context, AdSlot slot) {
        TextView v = new TextView(context);
        v.setText("广告");
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.DKGRAY);
        v.setBackgroundColor(Color.LTGRAY);
        v.setMinWidth(slot.width);
        v.setMinHeight(slot.height);
        return v;
    }
}
