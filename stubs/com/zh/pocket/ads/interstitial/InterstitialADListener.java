/** Stand-in for the Pocket ad SDK's interstitial listener (not served by any registry). */
package com.zh.pocket.ads.interstitial;

import com.zh.pocket.error.ADError;

public interface InterstitialADListener {
    void onSuccess();

    void onADClicked();

    void onADExposure();

    void onADClosed();

    void onFailed(ADError adError);

    void onADLoaded();
}
