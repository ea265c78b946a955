/*
 * Loads one feed ad through the mediation SDK, renders it when it is a template (express) ad, and
 * puts the rendered view in the middle of a FrameLayout the caller supplies. loadSlotAdUtil stores
 * the activity, container and loop flag, turns the requested size into pixels, builds the AdSlot,
 * creates the listeners and starts the load. The load callback keeps the first ad in mTTFeedAd and
 * calls showFeedAd, and the render callback then fills the container. With looping on, each render
 * success schedules a new load on the same slot and listener after ten seconds, or a finished
 * video starts one at once, so the cycle repeats until the activity is destroyed. Results reach
 * the caller through the optional feedAdListener.
 */
package com.galvivan.ad_sdk.GroMore;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.galvivan.ad_sdk.Constant.AdConstant;
import com.galvivan.ad_sdk.Utils.UIUtils;

import java.util.List;

/**
 * The reload Handler is created with the no-argument constructor, which binds it to the Looper of
 * the constructing thread, so instances must be built on a thread that has a Looper, such as the
 * main thread.
 */
public class FeedAdUtil {

    private final String TAG = "FeedAdUtil";
    private FrameLayout mFeedContainer;
    private Activity mActivity;
    private TTAdNative adNativeLoader;
    private AdSlot adSlot;
    /**
     * Read both when a reload timer fires and when a video completes; it only changes with another
     * loadSlotAdUtil call.
     */
    private boolean mCircular = false;
    /**
     * Optional; while it is null, every event is only logged.
     */
    private feedAdListener mAdListener;

    /**
     * Pixel size fixed into adSlot once per loadSlotAdUtil call, so looping reloads keep
     * requesting the same size.
     */
    private int wPx;
    private int hPx;
    // Holds the one pending reload of a looping ad.
    private final Handler mReloadHandler = new Handler();

    public void loadSlotAdUtil(Activity activity, Context context, FrameLayout feedAdContainer, int wDp, int hDp, boolean mCircular) {
        this.mActivity = activity;
        this.mFeedContainer = feedAdContainer;
        this.mCircular = mCircular;
        // -1 for either dimension asks for the window width or the UIUtils height of the activity;
        // any other value is taken as dp and converted using the screen density.
        if (-1 == wDp) {
            this.wPx = UIUtils.getInstance().getWindowWidth(activity);
        } else {
            this.wPx = UIUtils.dp2px(context, wDp);
        }

        if (-1 == hDp) {
            this.hPx = UIUtils.getInstance().getHeight(activity);
        } else {
            this.hPx = UIUtils.dp2px(context, hDp);
        }

        // Both accepted sizes take wPx by hPx. For example, wDp 300 and hDp 100 on a density-3
        // screen ask for 900x300 px.
        adSlot = new AdSlot.Builder()
                .setCodeId(AdConstant.FeedAd_CodeId_GM)
                .setImageAcceptedSize(wPx, hPx)
                .setExpressViewAcceptedSize(wPx, hPx)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.
                                Builder().
                                setAutoPlayMuted(true).setAutoPlayPolicy(1).
                                build()) // 仅广点通Feed模板渲染场景有效，指定使用广点通SDK时的视频播放设置和下载APK的二次确认弹窗是否屏蔽；
                        .setExtraObject("key_baidu_request_parameters", new RequestParameters.
                                Builder().
                                downloadAppConfirmPolicy(2).
                                build())   // 百度代码位的请求设置
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)   // 仅百度Feed模板渲染场景有效，指定百度SDK是否要求WIFI下进行视频预缓存
                        .setExtraObject("key_gdt_min_video_duration", 1000)   // 仅广点通Feed模板渲染场景有效，设置流视频最小的视频时长
                        .setExtraObject("key_gdt_max_video_duration", 2000)   // 仅广点通Feed模板渲染场景有效，设置流视频最大的视频时长
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm) // 仅广点通Feed模板渲染场景有效，广点通SDK的APP下载二次弹窗逻辑
                        .build())
                .build();

        // Each call makes a new loader and initListeners replaces every listener, so the callbacks
        // use whatever container and flags the latest call stored.
        this.adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
        initListeners();
        // The result comes back through mFeedAdListener, and showing starts from its onFeedAdLoad
        // rather than here.
        this.adNativeLoader.loadFeedAd(adSlot, mFeedAdListener);
    }

    /**
     * mTTFeedAd is the ad currently on screen; the next successful load destroys it and replaces
     * it.
     */
    private TTAdNative.FeedAdListener mFeedAdListener;
    private TTFeedAd mTTFeedAd;

    //穿山甲的广告监听器
    private TTNativeAd.AdInteractionListener mAdInteractionListener;
    /**
     * Passed to the ad before render(), and its success callback is the only path that adds the ad
     * view to mFeedContainer.
     */
    private MediationExpressRenderListener mExpressAdInteractionListener;

    /**
     * 展示feed广告
     */
    private void showFeedAd() {
        // Without a loaded ad there is nothing to register listeners on, so it logs and returns.
        if (mTTFeedAd == null) {
            Log.i("FeedAdUtil", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // The dislike and video listeners are attached to each new ad before it renders, so every
        // reload gets its own.
        mTTFeedAd.uploadDislikeEvent("mediation_dislike_event");
        // 注册dislike事件
        mTTFeedAd.setDislikeCallback(mActivity, getDislikeCallback());

        mTTFeedAd.setVideoAdListener(getVideoAdListener());

        MediationNativeManager manager = mTTFeedAd.getMediationManager();
        // Only an ad that is ready and template-rendered gets drawn; a ready ad that is not
        // express is left unrendered and the container is not touched.
        if (manager.isReady()) {
            Log.d(TAG, "showFeedAd: 广告准备好了");

            if (manager != null) {
                if (manager.isExpress()) {
                    //如果想获取到videoView，必须在render成功回调之后调用;
                    mTTFeedAd.setExpressRenderListener(mExpressAdInteractionListener);
                    mTTFeedAd.render();
                }
            }

        } else {
            Log.d(TAG, "showFeedAd: 广告未准备好，广告未正确show");
        }
    }

    private void initListeners() {
        // 加载信息流广告监听器
        mFeedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // The error code is only logged; the caller receives just the message.
                Log.d(TAG, "feed load fail, errCode: " + code + ", errMsg: " + message);
                if (null != mAdListener) {
                    mAdListener.onError(message);
                }
            }

            // 这里 ad 包含的是一组广告物料，但是仅支持 1 条广告物料的定向广告，其他的会被忽略
            // 所以这里直接取出首个广告物料
            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list counts as a failure and goes to onError, not onSuccess.
                if (null != ads && ads.size() > 0) {
                    Log.d(TAG, "feed load success");
                    // The previous ad is destroyed before it is replaced; on a looping reload its
                    // view stays in the container until the new render removes it.
                    if (mTTFeedAd != null) {
                        mTTFeedAd.destroy();
                    }
                    // Only the first entry is used, matching setAdCount(1) on the slot.
                    mTTFeedAd = ads.get(0);
                    Log.d(TAG, "onFeedAdLoad: Description == " + mTTFeedAd.getDescription());
                    // 调用广告展示函数
                    showFeedAd();

                    if (null != mAdListener) {
                        mAdListener.onSuccess();
                    }
                } else {
                    Log.d(TAG, "feed load success, but list is null");
                    if (null != mAdListener) {
                        mAdListener.onError("feed load success, but list is null");
                    }
                }
            }
        };

        // 模板信息流广告监听器
        mExpressAdInteractionListener = new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(TAG, "feed express render fail, errCode: " + code + ", errMsg: " + msg);
                if (null != mAdListener) {
                    mAdListener.onError(msg);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.d(TAG, "feed express render success");
                // Without a current ad there is no view to place, but the reload timer below is
                // still posted.
                if (null != mTTFeedAd) {
                    if (null != mAdListener) {
                        mAdListener.onSuccess();
                    }
                    View adView = mTTFeedAd.getAdView();
                    // A View can have only one parent, and addView throws if it already has one,
                    // so the view is detached first.
                    UIUtils.removeFromParent(adView);
                    // Clears the earlier ad, or anything else, so the container holds just this
                    // view.
                    mFeedContainer.removeAllViews();
                    // Wrap-content with centre gravity keeps the size the ad rendered at and
                    // centres it in the container.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    adView.setLayoutParams(layoutParams);
                    mFeedContainer.addView(adView);
                }
                // 10秒后，如果loop为true，重新刷新广告; the loop ends once the activity is destroyed
                mReloadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Both conditions are checked when the timer fires, not when it is posted,
                        // so a reload is skipped if the activity was destroyed during the ten
                        // seconds; a reload leads back into onFeedAdLoad.
                        if (mCircular && !mActivity.isDestroyed()){
                            adNativeLoader.loadFeedAd(adSlot, mFeedAdListener);
                        }
                    }
                }, 10000L);
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "feed express show");
            }
        };

        // 自渲染信息流广告监听器
        mAdInteractionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d(TAG, "feed click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d(TAG, "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d(TAG, "feed show");
            }
        };


    }

    /**
     * A new callback is made for every shown ad from showFeedAd.
     */
    private TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                Log.d(TAG, "onShow: ");
            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                Log.d(TAG, "onSelected: click dislike");
                // Picking a dislike reason only empties the container; mTTFeedAd stays set, and a
                // reload timer that is already posted still fires.
                if (mTTFeedAd != null) {
                    mFeedContainer.removeAllViews();
                }
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "onCancel: ");
            }
        };
    }


    /**
     * Built fresh for each ad in showFeedAd, and it is the second trigger of the loop besides the
     * render timer.
     */
    private TTFeedAd.VideoAdListener getVideoAdListener() {
        return new TTFeedAd.VideoAdListener() {
            @Override
            public void onVideoLoad(TTFeedAd ad) {
                Log.d(TAG, "onVideoLoad: ");
            }

            @Override
            public void onVideoError(int errCode, int extraCode) {
                Log.d(TAG, "onVideoError: ");
                // Video failure goes out through onError with a fixed message; errCode and
                // extraCode are neither logged nor passed on.
                if (null != mAdListener) {
                    mAdListener.onError("onVideoError 视频播放失败");
                }
            }

            @Override
            public void onVideoAdStartPlay(TTFeedAd ad) {
                Log.d(TAG, "onVideoAdStartPlay: ");
            }

            @Override
            public void onVideoAdPaused(TTFeedAd ad) {
                Log.d(TAG, "onVideoAdPaused: ");
            }

            @Override
            public void onVideoAdContinuePlay(TTFeedAd ad) {
                Log.d(TAG, "onVideoAdContinuePlay: ");
            }

            @Override
            public void onProgressUpdate(long current, long duration) {
                Log.d(TAG, "onProgressUpdate: ");
            }

            @Override
            public void onVideoAdComplete(TTFeedAd ad) {
                Log.d(TAG, "onVideoAdComplete: ");

                // With looping on, a finished video starts the reload at once, in place of the timer
                // posted after rendering.
                if (mCircular && !mActivity.isDestroyed()){
                    // A null token removes every pending message on this handler, which cancels
                    // the timer from onRenderSuccess so the ad is not loaded twice.
                    mReloadHandler.removeCallbacksAndMessages(null);
                    adNativeLoader.loadFeedAd(adSlot, mFeedAdListener);
                }
            }
        };
    }

    /**
     * Can be set before or after loadSlotAdUtil; events that arrive before it is set are only
     * logged.
     */
    public void setFeedAdListener(feedAdListener adListener) {
        this.mAdListener = adListener;
    }

    /**
     * onSuccess is called after a non-empty load and after a successful render; onError carries a
     * message from a load, render or video failure, or from an empty load result.
     */
    public interface feedAdListener {
        void onSuccess();

        void onError(String error);
    }

}
