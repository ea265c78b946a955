/** Stand-in for the GroMore part of an ad request (not served by any registry): keeps the native-to-banner listener; the other network settings do not apply to placeholders. */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    private MediationNativeToBannerListener toBanner;

    public MediationNativeToBannerListener getMediationNativeToBannerListener() {
        return toBanner;
    }

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            return this;
        }

        public Builder setMediationNativeToBannerListener(MediationNativeToBannerListener listener) {
            slot.toBanner = listener;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
