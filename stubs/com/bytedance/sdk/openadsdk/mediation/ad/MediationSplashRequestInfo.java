/** Stand-in for the GroMore splash fallback request (not served by any registry); the stand-in never needs a fallback. */
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    public MediationSplashRequestInfo(String adnName, String codeId, String appId, String appKey) {
    }
}
