/*
 * Requests a full-screen splash ad through the ad SDK's mediation layer, shows it in a FrameLayout
 * the caller supplies, and reports progress to one registered splashAdListen. A caller sets the
 * listener with setSplashAdListen and then calls loadSplashAd. The load callback, the render
 * callback and the SplashAdListener attached to the rendered ad all report through that same
 * listener. The rendered ad is kept in mCsjSplashAd, which SplashDestroy releases and
 * printShowInfo reads when the ad is shown. Each callback reads the listener field at the moment
 * it fires, so set it before loading.
 */
package com.galvivan.ad_sdk.GroMore;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.galvivan.ad_sdk.Constant.AdConstant;
import com.galvivan.ad_sdk.Utils.UIUtils;

public class SplashAdUtil {

    private final String TAG = "GM_SplashAdUtil";
    private CSJSplashAd mCsjSplashAd;
    /**
     * Single receiver for every outcome; while it is null, each callback still logs but reports
     * nothing.
     */
    splashAdListen mSplashAdListen; //回调接口
    /**
     * Passed as the last argument of loadSplashAd, so the SDK waits at most 5000 ms, that is 5
     * seconds, for the request.
     */
    private final int AD_TIME_OUT = 5000;//开屏广告超时时间，毫秒
    public Activity mActivity;

    /**
     * loadSplashAd: 加载开屏广告
     *
     * @param mSplashContainer ：开屏广告容器
     */
    public void loadSplashAd(Context mContext,Activity activity, FrameLayout mSplashContainer) {
        this.mActivity = activity;

        // Two size pairs are prepared: pixels for the native image size and dp for the express
        // view size. The dp width comes straight from UIUtils, and the dp height is converted from
        // the pixel height.
        int expressViewWidth = UIUtils.getScreenWidthInPx(mContext);
        int expressViewHeight = UIUtils.getScreenHeight(mContext);
        //穿山甲广告像素单位为dp
        float expressViewWidth2 = UIUtils.getScreenWidthDp(mContext);
        float expressViewHeight2 = UIUtils.px2dip(mContext,expressViewHeight);

        // Without an ad manager the method returns before any request is made, and no listener
        // method is called.
        if (AdUitls.getAdManager() == null) {
            return;
        }

        // Request info naming the pangle network with the plain splash code id and the app id; it
        // travels inside the MediationAdSlot below, while the main slot uses the GM code id.
        MediationSplashRequestInfo mediationSplashRequestInfo = new MediationSplashRequestInfo("pangle", AdConstant.SplashAd_CodeId, AdConstant.appId, null){
        };

        TTAdNative mTTAdNative = AdUitls.getAdManager().createAdNative(mContext);
        Log.d(TAG, "loadSplashAd_SDK_Data: appId == " + AdConstant.appId + "; SplashAd_CodeId ==" + AdConstant.SplashAd_CodeId + "; SplashAd_CodeId_GM ==" + AdConstant.SplashAd_CodeId_GM + "; BannerAd_CodeId ==" + AdConstant.BannerAd_CodeId + "; BannerAd_CodeId_GM ==" + AdConstant.BannerAd_CodeId_GM);
        // Load and render results arrive on separate callbacks, so a successful splash reaches
        // adSuccess twice: once on load and once after the view is added to the container.
        mTTAdNative.loadSplashAd(new AdSlot.Builder()
                .setCodeId(AdConstant.SplashAd_CodeId_GM) //广告广告位ID
                .setExpressViewAcceptedSize(expressViewWidth2, expressViewHeight2) //请求 view 的 大小，单位dp
                .setImageAcceptedSize(expressViewWidth, expressViewHeight) //请求原生素材图片的尺寸，单位px
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationSplashRequestInfo(mediationSplashRequestInfo)
                        .build())
                .build(), new TTAdNative.CSJSplashAdListener() {

            /**
             * 广告加载成功
             */
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                Log.d(TAG, "onSplashLoadSuccess: ");
                if (mSplashAdListen != null) {
                    mSplashAdListen.adSuccess();//拿到广告回调
                }
            }

            /**
             * 广告加载失败
             */
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // On load failure clickActions fires before adError, while render failure below
                // calls them in the opposite order.
                Log.d(TAG, "onSplashLoadFail: csjAdError==" + csjAdError.getMsg());
                if (mSplashAdListen != null) {
                    mSplashAdListen.clickActions();//广告回调加载失败，进行页面跳转
                    mSplashAdListen.adError(csjAdError.getMsg());//广告回调加载失败，进行广告错误信息返回
                }
            }

            /**
             * 广告渲染成功
             */
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.d(TAG, "onSplashRenderSuccess: ");
                // Stored before the null check, so a null ad replaces any earlier reference and
                // SplashDestroy then does nothing. It is also set before the interaction listener
                // is attached, which lets printShowInfo read it on show.
                mCsjSplashAd = ad;//保存广告引用，用于销毁和展示信息
                if (ad == null) {
                    return;
                }
                //设置广告互动监听回调
                ad.setSplashAdListener(new SplashAdListener());
                //显示开屏广告
                if (mSplashContainer != null) {
                    // Clearing the container first leaves the splash view as its only child, even
                    // if the container held earlier content.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到mSplashContainer容器中
                    ad.showSplashView(mSplashContainer);
                    if (mSplashAdListen != null) {
                        mSplashAdListen.adSuccess();//广告渲染成功，并显示
                    }
                } else {
                    if (mSplashAdListen != null) {
                        // With no container the ad renders but is never shown; the listener gets
                        // this error text and then clickActions.
                        mSplashAdListen.adError("mSplashContainer == null");//广告渲染成功，但广告容器为空
                        mSplashAdListen.clickActions();//进行页面跳转
                    }
                }
            }

            /**
             * 广告渲染失败
             */
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError csjAdError) {
                Log.d(TAG, "onSplashRenderFail: csjAdError==" + csjAdError);
                if (mSplashAdListen != null) {
                    mSplashAdListen.adError(csjAdError.getMsg());//广告渲染失败，进行广告错误信息返回
                    mSplashAdListen.clickActions();//广告渲染失败，进行页面跳转
                }
            }
        }, AD_TIME_OUT);
    }

    /**
     * 设置广告接口监听
     */
    public void setSplashAdListen(splashAdListen mSplashAdListen) {
        this.mSplashAdListen = mSplashAdListen;
    }

    /**
     * 接口监听
     */
    public interface splashAdListen {
        /**
         * Called after load success and again after the splash view is placed in the container.
         */
        void adSuccess();

        /**
         * Receives the SDK error message, or the fixed text about a null container.
         */
        void adError(String adError);

        /**
         * Called when the splash flow ends: load or render failure, a missing container, or a
         * close with code 1, 2 or 3.
         */
        void clickActions();
    }


    /**
     * SplashADListener
     */
    public class SplashAdListener implements CSJSplashAd.SplashAdListener {

        @Override
        public void onSplashAdShow(CSJSplashAd csjSplashAd) {//广告展示
            // Only ads that passed onSplashRenderSuccess get this listener, and by then
            // mCsjSplashAd has been set.
            printShowInfo();//广告展示信息
            Log.d(TAG, "onSplashAdShow: 开屏广告展示");
        }

        @Override
        public void onSplashAdClick(CSJSplashAd csjSplashAd) {//广告点击
            Log.d(TAG, "onSplashAdClick: 开屏广告点击");
        }

        @Override
        public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {//广告关闭：1：点击跳过，2：点击倒计时结束，3：表示点击跳转
            // Codes 1, 2 and 3 all lead to clickActions and differ only in log text; any other
            // code produces neither a callback nor a log.
            if (i == 1) {
                if (mSplashAdListen != null) {
                    mSplashAdListen.clickActions();//广告关闭，进行页面跳转
                }
                Log.d(TAG, "onSplashAdClose: 开屏广告点击跳过");
            } else if (i == 2) {
                if (mSplashAdListen != null) {
                    mSplashAdListen.clickActions();//广告关闭，进行页面跳转
                }
                Log.d(TAG, "onSplashAdClose: 开屏广告点击倒计时结束");
            } else if (i == 3) {
                if (mSplashAdListen != null) {
                    mSplashAdListen.clickActions();//广告关闭，进行页面跳转
                }
                Log.d(TAG, "onSplashAdClose: 点击跳转");
            }
        }

    }

    /**
     * 释放广告
     */
    public void SplashDestroy() {
        // Does nothing when no ad has rendered or the ad has no mediation manager; the reference
        // is kept, so a second call reaches destroy again.
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }

    public void printShowInfo() {

        // Logs the eCPM details of the ad actually shown, and skips quietly when the mediation
        // manager or its show info is missing.
        MediationBaseManager manager = mCsjSplashAd.getMediationManager();
        if (manager != null) {
            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
            if (showEcpm != null) {
                logEcpmInfo(showEcpm);
            }
        }
    }

    public void logEcpmInfo(MediationAdEcpmInfo ecpm){
        // Builds one multi-line entry with a labelled line per field, so all details of a show
        // appear together under TAG.
        StringBuilder builder = new StringBuilder();
        builder.append("EcpmInfo: ")
                .append("\n" + "adn名称 SdkName: ").append(ecpm.getSdkName()) // adn名称
                .append(",\n" + "自定义adn名称 CustomSdkName: ").append(ecpm.getCustomSdkName())  // 自定义adn名称
                .append(",\n" + "代码位Id SlotId: ").append(ecpm.getSlotId())  //代码位Id
                .append(",\n" + "广告价格 Ecpm: ").append(ecpm.getEcpm())  // 广告价格
                .append(",\n" + "广告竞价类型 ReqBiddingType: ").append(ecpm.getReqBiddingType())  // 广告竞价类型
                .append(",\n" + "多阶底价标签 LevelTag: ").append(ecpm.getLevelTag())  // 多阶底价标签
                .append(",\n" + "多阶底价标签解析失败原因 ErrorMsg: ").append(ecpm.getErrorMsg())  // 多阶底价标签解析失败原因
                .append(",\n" + "adn请求Id RequestId: ").append(ecpm.getRequestId())  // adn请求Id
                .append(",\n" + "广告类型 RitType: ").append(ecpm.getRitType())  // 广告类型
                .append(",\n" + "AB实验Id AbTestId: ").append(ecpm.getAbTestId())  // AB实验Id
                .append(",\n" + "场景Id ScenarioId: ").append(ecpm.getScenarioId())  // 场景Id
                .append(",\n" + "流量分组Id SegmentId: ").append(ecpm.getSegmentId())  // 流量分组Id
                .append(",\n" + "流量分组渠道 Channel: ").append(ecpm.getChannel())  // 流量分组渠道
                .append(",\n" + "流量分组子渠道 SubChannel: ").append(ecpm.getSubChannel())  // 流量分组子渠道
                .append(",\n" + "开发者传入的自定义数据 customData: ").append(ecpm.getCustomData());  // 开发者传入的自定义数据
        String ecpmInfo = builder.toString();

        Log.d(TAG, ecpmInfo);
    }

}
