// Stand-in for the ad SDK's reward video: showing it logs the slot and plays it through at once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTRewardVideoAd
{
    public interface RewardAdInteractionListener
    {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verified, int amount, String name, int code, String message);

        void onSkippedVideo();
    }

    public final AdSlot slot;
    public RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot)
    {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener)
    {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener)
    {
        // No app downloads here.
    }

    public void showRewardVideoAd(Activity activity)
    {
        Log.i("openadsdk", "show codeId=" + slot.codeId + " reward=" + slot.rewardName
                + " amount=" + slot.rewardAmount + " orientation=" + slot.orientation);
        listener.onAdShow();
        listener.onVideoComplete();
        // This stub always passes verified as true, while the SDK passes the result of its own
        // reward check.
        listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName, 0, "");
        listener.onAdClose();
    }
}
