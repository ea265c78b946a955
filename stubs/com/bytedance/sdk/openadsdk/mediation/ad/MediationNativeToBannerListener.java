/** Stand-in for the GroMore native-to-banner hook (not served by any registry): a banner served as native data is shown as the view this returns; null means the SDK's own view. */
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public abstract class MediationNativeToBannerListener {
    public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo ad) {
        return null;
    }
}
