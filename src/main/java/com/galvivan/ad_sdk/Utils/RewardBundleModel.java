/*
 * Wraps the extras Bundle passed to a rewarded video's reward callback, reading each field on
 * demand through the SDK's key constants.
 */
package com.galvivan.ad_sdk.Utils;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 激励视频 onRewardArrived 的 extraInfo 读取。
 */
public class RewardBundleModel {
    private final Bundle bundle;

    public RewardBundleModel(Bundle bundle) {
        // The bundle is stored as given and never copied; a null bundle fails only when a getter
        // runs.
        this.bundle = bundle;
    }

    public String getRewardName() {
        return bundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_NAME);
    }

    public int getRewardAmount() {
        // Bundle getters return defaults for absent keys: 0 for getInt, 0.0 for getFloat, null for
        // getString.
        return bundle.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT);
    }

    /** 建议发放的奖励比例 */
    public float getRewardPropose() {
        return bundle.getFloat(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_PROPOSE);
    }

    public int getServerErrorCode() {
        return bundle.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_CODE);
    }

    public String getServerErrorMsg() {
        return bundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_MSG);
    }
}
