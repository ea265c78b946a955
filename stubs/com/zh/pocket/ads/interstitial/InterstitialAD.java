/** Stand-in for the Pocket ad SDK's interstitial ad (not served by any registry): loads at once on the main Looper; showAD shows a placeholder in a dialog that reports its exposure and its closing. */
package com.zh.pocket.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.zh.pocket.PocketSdk;

public class InterstitialAD {
    private final Activity activity;
    private InterstitialADListener listener;

    public InterstitialAD(Activity activity, String posId) {
        this.activity = activity;
    }

    public void setInterstitialADListener(InterstitialADListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onADLoaded());
    }

    public void showAD() {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(PocketSdk.placeholder(activity));
        dialog.setOnDismissListener(d -> listener.onADClosed());
        dialog.show();
        listener.onADExposure();
    }
}
