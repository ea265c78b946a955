/*
 * Stores the app's ad identifiers in the shared AdConstant fields and starts the ad SDK with
 * mediation turned on and a custom privacy controller. initData must run before initAd, because
 * initAd reads appId and appName from AdConstant and returns silently when appId is null or empty.
 * Startup is asynchronous: initAd only logs the outcome of TTAdSdk.start, and getAdManager checks
 * later whether initialization succeeded.
 */
package com.galvivan.ad_sdk.GroMore;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.galvivan.ad_sdk.Constant.AdConstant;

public class AdUitls {
    private static final String TAG = "AdUitls";
    /**
     * Passed to the SDK config in initAd. Location access is the one permission forced off here;
     * the other overrides return the base class's answer unchanged.
     */
    static TTCustomController ttCustomController = new TTCustomController() {
        @Override
        public boolean alist() {
            return super.alist();
        }

        @Override
        public boolean isCanUsePhoneState() {
            return super.isCanUsePhoneState();
        }

        @Override
        public boolean isCanUseWifiState() {
            return super.isCanUseWifiState();
        }

        @Override
        public boolean isCanUseWriteExternal() {
            return super.isCanUseWriteExternal();
        }

        @Override
        public boolean isCanUseAndroidId() {
            return super.isCanUseAndroidId();
        }

        @Override
        public boolean isCanUsePermissionRecordAudio() {
            return super.isCanUsePermissionRecordAudio();
        }

        @Override
        public boolean isCanUseLocation() {
            return false;
        }
    };

    /**
     * Writes straight into static fields, so a later call overwrites the ids for every user of
     * AdConstant. The _gm parameters fill the matching *_GM fields, and openAd_codeId fills the
     * plain splash id.
     */
    public static void initData(String appName, String appId, String openAd_codeId, String openAd_codeId_gm, String bannerAd_CodeId_gm, String videoAd_CodeId_gm, String feedAd_CodeId_gm) {
        AdConstant.appName = appName;
        AdConstant.appId = appId;
        AdConstant.SplashAd_CodeId = openAd_codeId;
        AdConstant.SplashAd_CodeId_GM = openAd_codeId_gm;
        AdConstant.BannerAd_CodeId_GM = bannerAd_CodeId_gm;
        AdConstant.VideoAd_CodeId_GM = videoAd_CodeId_gm;
        AdConstant.FeedAd_CodeId_GM = feedAd_CodeId_gm;
    }

    public static void initAd(Context context, boolean isDebug) {
        if (TextUtils.isEmpty(AdConstant.appId)) {
            return;
        }
        // Title bar theme 1, notifications, multi-process support and mediation are fixed here;
        // only the debug flag comes from the caller.
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(AdConstant.appId).appName(AdConstant.appName).titleBarTheme(1).allowShowNotify(true).debug(isDebug).supportMultiProcess(true).customController(ttCustomController).useMediation(true).build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.d(AdUitls.TAG, "GroMore success: ad is start");
                Log.d(AdUitls.TAG, "success: ad sdk 是否初始化成功 == " + TTAdSdk.isInitSuccess());
            }

            @Override
            public void fail(int i, String s) {
                Log.d(AdUitls.TAG, "GroMore fail: error == " + i + ";msg == " + s);
            }
        });
    }

    /**
     * Returns null until the SDK reports that initialization succeeded, so callers must check the
     * result, for example when they call it before the start callback has fired.
     */
    public static TTAdManager getAdManager() {
        if (TTAdSdk.isInitSuccess()) {
            Log.d(TAG, "getAdManager: ad init success");
            return TTAdSdk.getAdManager();
        }
        Log.d(TAG, "getAdManager: init fail");
        return null;
    }
}
