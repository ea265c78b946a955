/** Stand-in for the Pocket ad SDK's splash listener (not served by any registry). */
package com.zh.pocket.ads.splash;

import com.zh.pocket.error.ADError;

public interface SplashADListener {
    void onFailed(ADError adError);

    void onADClicked();

    void onADExposure();

    void onADTick(long millisUntilFinished);

    void onADDismissed();
}
