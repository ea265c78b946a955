/*
 * Loads one mediated express banner at the caller's requested size, places it in a given
 * FrameLayout and keeps retrying after load errors. loadBannerAd records the context, activity and
 * container, builds the AdSlot, creates the listeners through initListeners and starts the load.
 * The load listener stores the first returned ad and calls showBannerAd, which attaches the
 * interaction, dislike and download listeners and swaps the ad view into the container. Results
 * reach the caller through the optional bannerAdListener set with setBannerListener. Each instance
 * holds one banner at a time, and the retry path reuses the adSlot and listener fields.
 */
package com.galvivan.ad_sdk.GroMore;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.galvivan.ad_sdk.Constant.AdConstant;
import com.galvivan.ad_sdk.Utils.UIUtils;
import com.galvivan.ad_sdk.View.dialog.DislikeDialog;

import java.util.List;

public class BannerAdUtil {
    private final String TAG = "BannerAdUtil";
    private TTAdNative adNativeLoader;
    private AdSlot adSlot;
    /**
     * Optional. It is checked for null at each callback, so it can be set at any time before the
     * load result arrives.
     */
    private bannerAdListener mBannerAdListener;
    private TTNativeExpressAd mBannerAd;
    private TTNativeExpressAd.ExpressAdInteractionListener mBannerInteractionListener;
    private TTAdNative.NativeExpressAdListener mBannerListener;
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;
    private FrameLayout mExpressContainer;
    /**
     * Banner height in pixels. It is computed on each loadBannerAd call and passed to
     * setImageAcceptedSize together with wPx.
     */
    private int hPx;
    /**
     * Guards the "download active" log so that it is written only once for the life of this
     * instance; nothing resets it.
     */
    private boolean mHasShowDownloadActive = false;
    private Activity mActivity;
    private Context mContext;
    private int wPx;

    /**
     * w and h are in dp, and -1 selects a default: a width of -1 takes the activity's window
     * width, and a height of -1 uses 45 dp. For example, w = -1 and h = 60 give a slot as wide as
     * the window and as tall as the pixel size of 60 dp.
     */
    public void loadBannerAd(Context mContext, Activity mActivity, FrameLayout mExpressContainer, int w, int h) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.mExpressContainer = mExpressContainer;
        // Creates a new loader on every call through TTAdSdk directly, so it expects the SDK to
        // have been initialized already (see AdUitls.initAd).
        this.adNativeLoader = TTAdSdk.getAdManager().createAdNative(mContext);
        if (-1 == w) {
            this.wPx = UIUtils.getInstance().getWindowWidth(mActivity);
        } else {
            this.wPx = UIUtils.dp2px(mContext, w);
        }
        if (-1 == h) {
            this.hPx = UIUtils.dp2px(mContext, 45.0f);
        } else {
            this.hPx = UIUtils.dp2px(mContext, h);
        }
        // Kept in a field so that the retry after a load error reuses the same slot
        this.adSlot = new AdSlot.Builder().setCodeId(AdConstant.BannerAd_CodeId_GM).setImageAcceptedSize(this.wPx, this.hPx).setMediationAdSlot(new MediationAdSlot.Builder().setMediationNativeToBannerListener(new MediationNativeToBannerListener() {
            @Override
            public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo ad) {
                // Lets mediation render a native ad as a banner view, built against the activity
                // stored above.
                return MediationNativeToBannerUtils.getCSJMBannerViewFromNativeAd(ad, BannerAdUtil.this.mActivity);
            }
        }).build()).build();
        // Must come before the load call, because loadBannerExpressAd receives mBannerListener,
        // which stays null until initListeners assigns it.
        initListeners();
        this.adNativeLoader.loadBannerExpressAd(this.adSlot, this.mBannerListener);
    }

    /**
     * Called from the load callback once mBannerAd is set. The view goes into mExpressContainer,
     * and removeAllViews runs first so that a newer banner replaces the previous one instead of
     * stacking on it.
     */
    private void showBannerAd(FrameLayout expressContainer) {
        if (this.mBannerAd == null) {
            Log.d(this.TAG, "请先加载广告或等待广告加载完毕后再展示广告");
            return;
        }
        this.mBannerAd.setExpressInteractionListener(this.mBannerInteractionListener);
        this.mBannerAd.setDislikeCallback(this.mActivity, this.mDislikeCallback);
        View bannerView = this.mBannerAd.getExpressAdView();
        if (bannerView != null && this.mExpressContainer != null) {
            this.mExpressContainer.removeAllViews();
            this.mExpressContainer.addView(bannerView);
        }
        // These download callbacks only log the progress state; the active state is logged once
        // per instance through mHasShowDownloadActive.
        this.mBannerAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.d(BannerAdUtil.this.TAG, "onIdle: 点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!BannerAdUtil.this.mHasShowDownloadActive) {
                    BannerAdUtil.this.mHasShowDownloadActive = true;
                    Log.d(BannerAdUtil.this.TAG, "onDownloadActive: 下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d(BannerAdUtil.this.TAG, "onDownloadPaused: 下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d(BannerAdUtil.this.TAG, "onDownloadFailed: 下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.d(BannerAdUtil.this.TAG, "onDownloadFinished: 点击安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.d(BannerAdUtil.this.TAG, "onInstalled: 安装完成，点击图片打开");
            }
        });
    }

    /**
     * With customStyle, installs a DislikeDialog built from the ad's filter words and does nothing
     * when the ad offers none; otherwise it registers a callback. In both paths, choosing a reason
     * empties mExpressContainer, which hides the banner.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            DislikeDialog dislikeDialog = new DislikeDialog(this.mContext, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    Log.d(BannerAdUtil.this.TAG, "onItemClick: " + filterWord.getName());
                    BannerAdUtil.this.mExpressContainer.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        ad.setDislikeCallback(this.mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(BannerAdUtil.this.TAG, "onSelected: " + value);
                BannerAdUtil.this.mExpressContainer.removeAllViews();
                // enforce reports that the SDK closed the view itself; the container is cleared in
                // either case.
                if (enforce) {
                    Log.d(BannerAdUtil.this.TAG, "onSelected:模版Banner 穿山甲sdk强制将view关闭了 ");
                }
            }

            @Override
            public void onCancel() {
                Log.d(BannerAdUtil.this.TAG, "onCancel: 点击取消");
            }

            @Override
            public void onShow() {
                Log.d(BannerAdUtil.this.TAG, "onShow: ");
            }
        });
    }

    /**
     * Builds all three listeners again on every load call. The retry in onError uses whatever
     * mBannerListener holds at the moment it fires.
     */
    private void initListeners() {
        this.mBannerListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(BannerAdUtil.this.TAG, "banner load fail: errCode: " + code + ", errMsg: " + message);
                if (BannerAdUtil.this.mBannerAdListener != null) {
                    BannerAdUtil.this.mBannerAdListener.onError(message);
                }
                // Retries with the same adSlot and listener after 10000 ms. Handler() binds to the
                // looper of the thread that delivered onError. Each failed retry lands here again
                // and schedules the next one, so retries repeat every 10 s until a load succeeds or
                // the activity is destroyed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Ends the retry chain once the activity is gone; a retry posted before
                        // destruction still exits here.
                        if (BannerAdUtil.this.mActivity.isDestroyed()) {
                            return;
                        }
                        Log.d(BannerAdUtil.this.TAG, "run: banner 加载失败 重新加载");
                        BannerAdUtil.this.adNativeLoader.loadBannerExpressAd(BannerAdUtil.this.adSlot, BannerAdUtil.this.mBannerListener);
                    }
                }, 10000L);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failure for the caller, but unlike onError it
                // schedules no retry.
                if (ads == null || ads.size() <= 0) {
                    if (BannerAdUtil.this.mBannerAdListener != null) {
                        BannerAdUtil.this.mBannerAdListener.onError("banner load success, but list is null");
                    }
                    Log.d(BannerAdUtil.this.TAG, "banner load success, but list is null");
                    return;
                }
                Log.d(BannerAdUtil.this.TAG, "banner load success");
                // Only the first ad is used, and any other ads in the list are ignored.
                BannerAdUtil.this.mBannerAd = ads.get(0);
                BannerAdUtil.this.showBannerAd(BannerAdUtil.this.mExpressContainer);
                // onSuccess fires after the view has already been added to the container.
                if (BannerAdUtil.this.mBannerAdListener != null) {
                    BannerAdUtil.this.mBannerAdListener.onSuccess();
                }
            }
        };
        this.mBannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d(BannerAdUtil.this.TAG, "banner clicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d(BannerAdUtil.this.TAG, "banner showed");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
            }
        };
        // Set on each shown ad in showBannerAd. Removing the container's views is how a dislike
        // choice hides the banner.
        this.mDislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (BannerAdUtil.this.mExpressContainer != null) {
                    BannerAdUtil.this.mExpressContainer.removeAllViews();
                }
                Log.d(BannerAdUtil.this.TAG, "banner closed");
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        };
    }

    /**
     * Dereferences mBannerAd without a check, so call it only after a successful load. It logs
     * nothing when the manager or its show eCPM is null.
     */
    public void printShowInfo() {
        MediationBaseManager manager = this.mBannerAd.getMediationManager();
        if (manager != null) {
            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
            if (showEcpm != null) {
                logEcpmInfo(showEcpm);
            }
        }
    }

    /**
     * Writes every field of the eCPM record as one multi-line debug log entry.
     */
    public void logEcpmInfo(MediationAdEcpmInfo ecpm) {
        Log.d(this.TAG, "EcpmInfo: \nSdkName: " + ecpm.getSdkName() + ",\nCustomSdkName: " + ecpm.getCustomSdkName() + ",\nSlotId: " + ecpm.getSlotId() + ",\nEcpm: " + ecpm.getEcpm() + ",\nReqBiddingType: " + ecpm.getReqBiddingType() + ",\nErrorMsg: " + ecpm.getErrorMsg() + ",\nRequestId: " + ecpm.getRequestId() + ",\nRitType: " + ecpm.getRitType() + ",\nAbTestId: " + ecpm.getAbTestId() + ",\nScenarioId: " + ecpm.getScenarioId() + ",\nSegmentId: " + ecpm.getSegmentId() + ",\nChannel: " + ecpm.getChannel() + ",\nSubChannel: " + ecpm.getSubChannel() + ",\ncustomData: " + ecpm.getCustomData());
    }

    /**
     * Passes every native ad through to the base implementation; the slot built in loadBannerAd
     * uses its own inline listener instead.
     */
    MediationNativeToBannerListener mediationNativeToBannerListener = new MediationNativeToBannerListener() {
        @Override
        public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo ad) {
            return super.getMediationBannerViewFromNativeAd(ad);
        }
    };

    public void setBannerListener(bannerAdListener bannerListener) {
        this.mBannerAdListener = bannerListener;
    }

    /**
     * onError receives either the SDK's error message or a fixed text when a load returns no ads.
     * A failed load keeps retrying, so onError can arrive many times before onSuccess.
     */
    public interface bannerAdListener {
        void onError(String error);

        void onSuccess();
    }
}
