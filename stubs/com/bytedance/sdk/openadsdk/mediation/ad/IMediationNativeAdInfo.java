/** Stand-in for the GroMore native ad data given to a native-to-banner listener (not served by any registry). */
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationNativeAdInfo {
    String getTitle();

    String getDescription();
}
