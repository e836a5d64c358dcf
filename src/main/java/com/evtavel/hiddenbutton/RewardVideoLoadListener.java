/*
 * Handles the SDK's reward-video load callbacks for one RewardVideoLoader. Both the load callback
 * and the ad-carrying cache callback store the ad on the loader's extension and attach its
 * listeners. Both cache callbacks send a "rewardvideo_cached" event, and load errors are only
 * logged.
 */
package com.evtavel.hiddenbutton;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.yoyogames.runner.RunnerJNILib;

class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener
{
    final RewardVideoLoader loader;

    RewardVideoLoadListener(RewardVideoLoader loader)
    {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String message) {
        // A failed load sends nothing to the game, so the game never receives a cached event for
        // it.
        Log.i("yoyo", "onError: " + code + ", " + message);
    }

    @Override
    public void onRewardVideoCached()
    {
        //缓存成功

        int dsMap = RunnerJNILib.jCreateDsMap(null, null, null);
        RunnerJNILib.DsMapAddString(dsMap, "id", OpenAdExtension.OpenAd_ASyncEvent);
        RunnerJNILib.DsMapAddString(dsMap, "type", "rewardvideo_cached");
        RunnerJNILib.CreateAsynEventWithDSMap(dsMap, OpenAdExtension.EVENT_OTHER_SOCIAL);
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd)
    {
        // The ad is assigned before setRewardListener because that method reads this field.
        loader.extension._ttRewardVideoAd = ttRewardVideoAd;
        loader.extension.setRewardListener();

        int dsMap = RunnerJNILib.jCreateDsMap(null, null, null);
        RunnerJNILib.DsMapAddString(dsMap, "id", OpenAdExtension.OpenAd_ASyncEvent);
        RunnerJNILib.DsMapAddString(dsMap, "type", "rewardvideo_cached");
        RunnerJNILib.CreateAsynEventWithDSMap(dsMap, OpenAdExtension.EVENT_OTHER_SOCIAL);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd)
    {
        // Loading wires up the ad but sends no event. The game is told only once caching
        // completes.
        loader.extension._ttRewardVideoAd = ttRewardVideoAd;
        loader.extension.setRewardListener();
    }
}
