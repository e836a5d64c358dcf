// Stand-in for the ad SDK's loader: a slot with a code id gets an ad at once, one without an error.
package com.bytedance.sdk.openadsdk;

public class TTAdNative
{
    public interface RewardVideoAdListener
    {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener)
    {
        if (slot.codeId == null || slot.codeId.isEmpty())
        {
            listener.onError(-1, "no code id");
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd(slot);
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);
    }
}
