/*
 * Posted by OpenAd_LoadRewardVideo, this builds an ad slot from the extension's reward settings
 * and starts an asynchronous reward-video load. The results go to a RewardVideoLoadListener.
 */
package com.evtavel.hiddenbutton;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;

class RewardVideoLoader implements Runnable
{
    final OpenAdExtension extension;

    RewardVideoLoader(OpenAdExtension extension)
    {
        this.extension = extension;
    }

    @Override
    public void run()
    {
        try
        {
            AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(extension._rcodeid)
                .setSupportDeepLink(true)
                .setRewardName(extension._rname)
                .setRewardAmount(extension._ramount)
                .setUserID("")
                .setOrientation(extension._rhorizontal ? 2 : 1)
                .build();

            // If Init's task failed or hasn't run yet, _TTAdNative is null and this throws, and
            // the catch below only logs it.
            extension._TTAdNative.loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this));
        }
        catch (Exception e)
        {
            Log.i("yoyo", e.getMessage());
        }
    }
}
