/** Stand-in for the Pangle reward video (not served by any registry): "plays" a placeholder in a full-screen dialog, then reports completion, a valid reward of type 0 and the close. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Shows the slot's placeholder in a full-screen dialog; after PLAY_MS the dialog closes and the
 * listener, read when each post runs, gets onVideoComplete, onRewardArrived with the slot's reward
 * name and amount, then onAdClose; onRewardVerify, skips and errors never fire.
 */
public class TTRewardVideoAd {
    public static final String REWARD_EXTRA_KEY_REWARD_NAME = "reward_extra_key_reward_name";
    public static final String REWARD_EXTRA_KEY_REWARD_AMOUNT = "reward_extra_key_reward_amount";
    public static final String REWARD_EXTRA_KEY_REWARD_PROPOSE = "reward_extra_key_reward_propose";
    public static final String REWARD_EXTRA_KEY_ERROR_CODE = "reward_extra_key_error_code";
    public static final String REWARD_EXTRA_KEY_ERROR_MSG = "reward_extra_key_error_msg";
    /** How long the placeholder "video" plays. */
    private static final long PLAY_MS = 3000;
    private final AdSlot slot;
    private final MediationBaseManager manager = new MediationBaseManager();
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setContentView(TTAdSdk.placeholder(activity, slot));
        dialog.show();
        TTAdSdk.post(() -> {
            if (listener != null) listener.onAdShow();
        }, 0);
        TTAdSdk.post(() -> {
            dialog.dismiss();
            if (listener == null) return;
            listener.onVideoComplete();
            Bundle reward = new Bundle();
            reward.putString(REWARD_EXTRA_KEY_REWARD_NAME, slot.rewardName);
            reward.putInt(REWARD_EXTRA_KEY_REWARD_AMOUNT, slot.rewardAmount);
            reward.putFloat(REWARD_EXTRA_KEY_REWARD_PROPOSE, 1f);
            listener.onRewardArrived(true, 0, reward);
            listener.onAdClose();
        }, PLAY_MS);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }
}
