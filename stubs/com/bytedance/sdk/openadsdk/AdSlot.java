// Stand-in for the ad SDK's ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot
{
    public String codeId;
    public String rewardName;
    public int rewardAmount;
    public int orientation;

    public static class Builder
    {
        private final AdSlot _slot = new AdSlot();

        public Builder setCodeId(String codeId)
        {
            _slot.codeId = codeId;
            return this;
        }

        /**
         * This stub drops this flag and the user id, while the SDK's builder keeps both on the
         * slot.
         */
        public Builder setSupportDeepLink(boolean support)
        {
            return this;
        }

        public Builder setRewardName(String rewardName)
        {
            _slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount)
        {
            _slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userId)
        {
            return this;
        }

        public Builder setOrientation(int orientation)
        {
            _slot.orientation = orientation;
            return this;
        }

        public AdSlot build()
        {
            return _slot;
        }
    }
}
