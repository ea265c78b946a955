/** Stand-in for the Pangle template (express) ad used for banners (not served by any registry): its view is the app's own native-to-banner view of a placeholder native ad, else the plain placeholder. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private final MediationBaseManager manager = new MediationBaseManager();
    private ExpressAdInteractionListener listener;
    private View view;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Built once; handing it out counts as the show. */
    public View getExpressAdView() {
        if (view == null) {
            MediationNativeToBannerListener toBanner = slot.mediation == null ? null : slot.mediation.getMediationNativeToBannerListener();
            if (toBanner != null) {
                view = toBanner.getMediationBannerViewFromNativeAd(new IMediationNativeAdInfo() {
                    @Override
                    public String getTitle() {
                        return "广告";
                    }

                    @Override
                    public String getDescription() {
                        return "广告位 " + slot.codeId;
                    }
                });
            }
            if (view == null) {
                view = TTAdSdk.placeholder(context, slot);
            }
            View shown = view;
            TTAdSdk.post(() -> {
                if (listener != null) listener.onAdShow(shown, 1);
            }, 0);
        }
        return view;
    }

    /** The placeholder has no dislike button and nothing to download, so these hooks are never called back. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDislikeDialog(Dialog dialog) {
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    /** No dislike options: see above. */
    public DislikeInfo getDislikeInfo() {
        return null;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }
}
