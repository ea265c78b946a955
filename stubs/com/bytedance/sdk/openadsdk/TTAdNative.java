/** Stand-in for the Pangle ad SDK's loader (not served by any registry): each request is answered on the main Looper with placeholder ads (the app loads only after TTAdSdk.start succeeded). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * No request here fails: onError, onSplashLoadFail and onSplashRenderFail are never called, while
 * the SDK reports failed or unfilled requests through them; the no-argument onRewardVideoCached is
 * never called either.
 */
public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    /** The placeholder loads at once, so the timeout never runs out. */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        TTAdSdk.post(() -> {
            CSJSplashAd ad = new CSJSplashAd(slot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        }, 0);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        TTAdSdk.post(() -> {
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot)));
        }, 0);
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        TTAdSdk.post(() -> {
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTFeedAd(context, slot));
            }
            listener.onFeedAdLoad(ads);
        }, 0);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        TTAdSdk.post(() -> {
            TTRewardVideoAd ad = new TTRewardVideoAd(slot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        }, 0);
    }
}
