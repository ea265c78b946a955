/** Stand-in for the Pangle/GroMore ad SDK (not served by any registry): init and start succeed; every ad is a plain placeholder view. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static boolean started;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Reports on the main Looper; fails when init was not called with an appId. */
    public static void start(Callback callback) {
        post(() -> {
            if (config == null || TextUtils.isEmpty(config.appId)) {
                callback.fail(4000, "init not called or appId empty");
            } else {
                started = true;
                callback.success();
            }
        }, 0);
    }

    public static boolean isInitSuccess() {
        return started;
    }

    /** Always there, as in the SDK; loads made before start succeeded report an error. */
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
