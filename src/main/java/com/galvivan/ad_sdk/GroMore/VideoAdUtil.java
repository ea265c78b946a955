/*
 * Loads a rewarded video through the ad SDK and plays it as soon as its material has loaded. It
 * relays show, error, skip and reward events to one successListener. loadAd stores the Activity
 * and builds the ad slot; its load callback keeps the returned ad in mTTRewardVideoAd and passes
 * it to showVideoAd, which attaches an AdLifeListener and starts playback in that Activity.
 * AdLifeListener reads the shared mListener and mTTRewardVideoAd fields, so call
 * setSuccessListener before loadAd. onDestroy releases the stored ad's mediation manager.
 */
package com.galvivan.ad_sdk.GroMore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.galvivan.ad_sdk.Constant.AdConstant;
import com.galvivan.ad_sdk.Utils.RewardBundleModel;

import java.lang.ref.WeakReference;

public class VideoAdUtil {

    /**
     * Latest ad from either load callback, shared by showVideoAd, AdLifeListener, printShowInfo
     * and onDestroy.
     */
    private TTRewardVideoAd mTTRewardVideoAd;
    private static final String TAG = "ViedoAdUtil";
    private successListener mListener;
    /**
     * Set by loadAd and used both to create the ad loader and as the Activity the video plays in.
     */
    private Activity mActivity;


    /**
     * @param activity      : 实例化当前类的 activity，用于传递 Activity context
     * @param rewardName    : 激励视频广告中的奖励名称。
     * @param rewardAmount: 激励视频广告中的奖励数量。
     */
    public void loadAd(Activity activity, String rewardName, int rewardAmount) {
        this.mActivity = activity;
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);

        Log.d(TAG, "loadAd: VideoAd_CodeId_GM ==" + AdConstant.VideoAd_CodeId_GM);
        // Requests a portrait video with the given reward name and amount. Through the mediation
        // slot it also attaches a custom-data string for each of the pangle, gdt and baidu
        // networks.
        mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(AdConstant.VideoAd_CodeId_GM) //广告位id
                .setAdLoadType(TTAdLoadType.LOAD)
                .setOrientation(1)//期望视频的播放方向：竖屏
                .setRewardName(rewardName) //奖励的名称
                .setRewardAmount(rewardAmount)  //奖励的数量
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("pangle", "pangleRewardCustomData")
                        .setExtraObject("gdt", "gdtRewardCustomData")
                        .setExtraObject("baidu", "baiduRewardCustomData")
                        .build())

                .build(), new TTAdNative.RewardVideoAdListener() {
            /**
             *onError     加载广告失败回调
             */
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "加载失败回调 onError: " + message);
                if (mListener != null) {
                    mListener.onError(message);//视频广告加载失败
                }
            }

            /**
             * @param ad  ：加载完成后返回的视频广告对象
             * onRewardVideoAdLoad  广告物料加载完成的回调
             */
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Playback starts here, when the material loads, without waiting for
                // onRewardVideoCached.
                mTTRewardVideoAd = ad;//初始化视频广告对象
                Log.d(TAG, "onRewardVideoAdLoad: 加载完成的回调");
                // The parameter has the same name as the field. showVideoAd attaches an
                // AdLifeListener bound to mActivity and plays the ad in that Activity.
                showVideoAd(mTTRewardVideoAd);//显示视频广告
            }

            /**
             * @param ad  ：本地缓存完成后返回的视频广告对象
             * onRewardVideoCached  广告视频本地加载完成的回调
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // Only stores the ad; nothing is shown from this callback.
                mTTRewardVideoAd = ad;
                Log.d(TAG, "onRewardVideoCached: 广告视频本地加载完成的回调 ");
            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }


    /**
     * showVideoAd: 显示视频广告
     *
     * @param mTTRewardVideoAd ：视频广告对象
     */
    public void showVideoAd(TTRewardVideoAd mTTRewardVideoAd) {
        //监听广告的生命周期
        mTTRewardVideoAd.setRewardAdInteractionListener(new AdLifeListener(mActivity));
        //在当前 Activity 播放广告
        mTTRewardVideoAd.showRewardVideoAd(mActivity);
    }


    /**
     * 视频广告生命周期监听
     */
    private class AdLifeListener implements TTRewardVideoAd.RewardAdInteractionListener {
        /**
         * Holds the context weakly, so the listener alone does not keep the Activity reachable.
         */
        private final WeakReference<Context> mContextRef;

        public AdLifeListener(Context contextRef) {
            mContextRef = new WeakReference<>(contextRef);
        }

        //广告展示
        @Override
        public void onAdShow() {
            Log.d(TAG, "Callback --> rewardVideoAd show");
            // eCPM details are logged before the listener hears of the show, and the listener
            // receives the field's current ad rather than a callback argument.
            printShowInfo();//广告展示信息
            if (mListener != null) {
                mListener.onAdShow(mTTRewardVideoAd);//视频广告展示后回调
            }
        }

        // 广告下载条点击
        @Override
        public void onAdVideoBarClick() {
            Log.d(TAG, "Callback --> rewardVideoAd bar click");
        }

        //广告点击关闭
        @Override
        public void onAdClose() {
            Log.d(TAG, "Callback --> rewardVideoAd close");
        }

        // 激励视频播放完毕
        @Override
        public void onVideoComplete() {
            Log.d(TAG, "Callback --> rewardVideoAd complete");
        }

        // 视频播放出错
        @Override
        public void onVideoError() {
            Log.e(TAG, "Callback --> rewardVideoAd error");
            if (mListener != null) {
                // A playback error goes through the same onError as a load failure, but with a
                // fixed message instead of the SDK's.
                mListener.onError("广告素材展示时出错");
            }
        }


        // 奖励达成回调，只有 isRewardValid == true 时才发放奖励
        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            // RewardBundleModel reads the reward name, amount, suggested percentage and server
            // error details from the extra Bundle.
            RewardBundleModel rewardBundleModel = new RewardBundleModel(extraInfo);
            Log.e(TAG, "Callback --> rewardVideoAd has onRewardArrived " +
                    "\n奖励是否有效：" + isRewardValid +
                    "\n奖励类型：" + rewardType +
                    "\n奖励名称：" + rewardBundleModel.getRewardName() +
                    "\n奖励数量：" + rewardBundleModel.getRewardAmount() +
                    "\n建议奖励百分比：" + rewardBundleModel.getRewardPropose());

            //验证交易是否有效
            if (!isRewardValid) {
                // An invalid reward is logged with the server error code and message, and the
                // method returns without notifying the listener.
                Log.d(TAG, "发送奖励失败" +
                        " code：" + rewardBundleModel.getServerErrorCode() +
                        "\n msg：" + rewardBundleModel.getServerErrorMsg());
                return;
            }

            //发放奖励，类型 0 为普通奖励
            if (rewardType == 0) {
                // Only reward type 0 reaches onRewardArrived; a valid reward of any other type is
                // only logged in the header above.
                if (mListener != null) {
                    mListener.onRewardArrived();//视频奖励发放成功
                }
                Log.d(TAG, "普通奖励发放，name:" + rewardBundleModel.getRewardName() + "\n" + "amount:" + rewardBundleModel.getRewardAmount());
            }
        }

        //跳过视频
        @Override
        public void onSkippedVideo() {
            // Skipping is reported to the listener, whereas onAdClose and onVideoComplete only
            // log.
            if (mListener != null) {
                mListener.onSkippedVideo();//视频提前关闭
            }
            Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
        }

        @Override
        public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

        }
    }

    /**
     * 监听回调
     */
    public interface successListener {
        //视频加载失败
        void onError(String message);

        //视频成功展示后回调
        void onAdShow(TTRewardVideoAd mTTRewardVideoAd);

        //视频提前关闭
        void onSkippedVideo();

        //视频奖励发放成功
        void onRewardArrived();
    }

    /**
     * Protected, so it can be called only from this package or a subclass. It does nothing when no
     * ad was stored or the ad has no mediation manager.
     */
    protected void onDestroy() {
        //释放广告
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
    }


    public void printShowInfo() {

        // Reads the stored ad's mediation manager; it is reached from onAdShow, after the load
        // callback has set the field.
        MediationBaseManager manager = mTTRewardVideoAd.getMediationManager();
        if (manager != null) {
            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
            if (showEcpm != null) {
                logEcpmInfo(showEcpm);
            }
        }
    }

    /**
     * Static because it reads only its argument; it builds one multi-line entry with a labelled
     * line per eCPM field and logs it under TAG.
     */
    public static void logEcpmInfo(MediationAdEcpmInfo ecpm){
        StringBuilder builder = new StringBuilder();
        builder.append("EcpmInfo: ")
                .append("\n" + "SdkName: ").append(ecpm.getSdkName()) //adn名称
                .append(",\n" + "CustomSdkName: ").append(ecpm.getCustomSdkName())  //自定义adn名称
                .append(",\n" + "SlotId: ").append(ecpm.getSlotId())  //代码位Id
                .append(",\n" + "Ecpm: ").append(ecpm.getEcpm())  //广告价格
                .append(",\n" + "ReqBiddingType: ").append(ecpm.getReqBiddingType())  //广告竞价类型
                .append(",\n" + "ErrorMsg: ").append(ecpm.getErrorMsg())  //多阶底价标签价格解析失败的原因
                .append(",\n" + "RequestId: ").append(ecpm.getRequestId())  //adn请求Id
                .append(",\n" + "RitType: ").append(ecpm.getRitType())  //广告类型
                .append(",\n" + "AbTestId: ").append(ecpm.getAbTestId())  //AB实验Id
                .append(",\n" + "ScenarioId: ").append(ecpm.getScenarioId())  //场景Id
                .append(",\n" + "SegmentId: ").append(ecpm.getSegmentId())  //流量分组Id
                .append(",\n" + "Channel: ").append(ecpm.getChannel())  //流量分组渠道
                .append(",\n" + "SubChannel: ").append(ecpm.getSubChannel())  //流量分组子渠道
                .append(",\n" + "customData: ").append(ecpm.getCustomData());  //开发者传入的自定义数据

        String ecpmInfo = builder.toString();
        Log.d(TAG, ecpmInfo);
    }

    /**
     * 设置回调接口
     */
    public void setSuccessListener(successListener mListener) {
        // Replaces any earlier listener. Callbacks read the field when they fire, so a listener
        // set after loading still receives later events.
        this.mListener = mListener;
    }
}
