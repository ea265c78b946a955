/** Stand-in for the Pangle/GroMore feed ad (not served by any registry): a template ad whose render() delivers the placeholder view. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd {
    private final Context context;
    private final AdSlot slot;
    private final MediationNativeManager manager = new MediationNativeManager();
    private MediationExpressRenderListener renderListener;
    private View view;

    TTFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    public String getDescription() {
        return "广告位 " + slot.codeId;
    }

    /** The placeholder is no video, has no dislike button and reports to nobody, so these do nothing. */
    public void uploadDislikeEvent(String event) {
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setVideoAdListener(VideoAdListener listener) {
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    /** Renders on the main Looper: onRenderSuccess, then onAdShow. */
    public void render() {
        TTAdSdk.post(() -> {
            if (view == null) {
                view = TTAdSdk.placeholder(context, slot);
            }
            if (renderListener != null) {
                renderListener.onRenderSuccess(view, slot.width, slot.height, true);
                renderListener.onAdShow();
            }
        }, 0);
    }

    /** Frees the ad: the placeholder holds no player or download, so only its view is dropped. */
    public void destroy() {
        view = null;
    }

    /** The rendered view; null until render() has succeeded. */
    public View getAdView() {
        return view;
    }
}
