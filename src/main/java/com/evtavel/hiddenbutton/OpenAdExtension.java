/*
 * Connects the game runner to a rewarded-video ad SDK and reports results back to the game as
 * async events. OpenAd_Init stores the IDs, then posts a task to RunnerActivity.ViewHandler that
 * initialises the SDK and creates _TTAdNative. OpenAd_LoadRewardVideo stores the reward settings
 * and posts a RewardVideoLoader. That loader's RewardVideoLoadListener saves the loaded ad into
 * _ttRewardVideoAd and calls setRewardListener. OpenAd_ShowRewardVideo shows that ad once and then
 * clears it. Every SDK call is posted to the same handler, so the calls run in the order they were
 * posted, and the package-visible fields are shared state read by the loader and the listener.
 */
package com.evtavel.hiddenbutton;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.yoyogames.runner.RunnerJNILib;

public class OpenAdExtension
{
    /**
     * Stored under the "id" key of every map sent from here and from RewardVideoLoadListener,
     * alongside a "type" string that names the event.
     */
    static final String OpenAd_ASyncEvent = "OPENAD_ASYNCEVENT";
    /**
     * Event kind passed with every async map.
     */
    static final int EVENT_OTHER_SOCIAL = 70;

    private String _appid;
    private String _appname;
    private String _bcodeid;
    private String _icodeid;
    private Integer _bwidth;
    private Integer _bheight;
    private Integer  _iwidth;
    private Integer _iheight;
    /**
     * These fields are package-visible because RewardVideoLoader reads them while building its ad
     * slot.
     */
    Boolean _rhorizontal;
    Integer _ramount;
    String _rcodeid;
    String _rname;

    /**
     * Set only by Init's posted task, so it stays null until that task runs, or for good if SDK
     * init throws.
     */
    TTAdNative _TTAdNative;
    /**
     * Holds the most recently loaded ad, set by RewardVideoLoadListener and cleared after one
     * show.
     */
    TTRewardVideoAd _ttRewardVideoAd;

    private boolean _showDownloadActive = false;

    public void OpenAd_Init(String appid, String appname, String bannercodeid, String interactioncodeid, String rewardcodeid, double rhorizontal)
    {
        _appid = appid;
        _appname = appname;
        _bcodeid = bannercodeid;
        _icodeid = interactioncodeid;
        _rcodeid = rewardcodeid;
        // Any value above 0.5 counts as horizontal, so 1 gives true and 0 gives false. The loader
        // then passes orientation 2 for true and 1 for false.
        _rhorizontal = rhorizontal > 0.5;

        // The fields above are assigned before the post, so the posted task sees them when it runs
        // on the handler.
        RunnerActivity.ViewHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // If anything in this block throws, the message is logged and _TTAdNative
                    // keeps its old value.
                    TTAdSdk.init(RunnerJNILib.GetApplicationContext(),
                            new TTAdConfig.Builder()
                                    .appId(_appid)
                                    .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                                    .appName(_appname)
                                    .titleBarTheme(1)
                                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                                    .directDownloadNetworkType(4, 5) //允许直接下载的网络状态集合
                                    .supportMultiProcess(false) //是否支持多进程，true支持
                                    .build());

                    TTAdManager ttAdManager = TTAdSdk.getAdManager();
                    _TTAdNative = ttAdManager.createAdNative(RunnerJNILib.GetApplicationContext());
                }
                catch (Exception e)
                {
                    Log.i("yoyo", e.getMessage());
                }
            }
        });
    }

    public void OpenAd_LoadInteraction(double tag, double allowtoclose)
    {

    }

    public void OpenAd_ShowInteraction()
    {

    }

    public void OpenAd_ShowRewardVideo()
    {
        RunnerActivity.ViewHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
            // With no loaded ad the call does nothing, and no event is sent to the game.
            if(_ttRewardVideoAd != null)
            {
                _ttRewardVideoAd.showRewardVideoAd(RunnerActivity.CurrentActivity);
                // Cleared so the same ad object can't be shown twice. The game must call
                // OpenAd_LoadRewardVideo again before the next show.
                _ttRewardVideoAd = null;
            }
        }
                catch (Exception e) {
                    Log.i("yoyo", e.getMessage());
                }
            }
        });
    }


    public void OpenAd_LoadRewardVideo(String rewardname, double rewardamount)
    {
        // Queued after OpenAd_Init's set-up on the same handler.
        _rname = rewardname;
        // The cast truncates toward zero, so 10.9 becomes 10. The loader reads _rname and _ramount
        // only when it runs, so a second call made before then overwrites the values for both
        // queued loads.
        _ramount = (int) rewardamount;
        RunnerActivity.ViewHandler.post(new RewardVideoLoader(this));
    }

    /**
     * Called by RewardVideoLoadListener right after it stores a new ad. It dereferences
     * _ttRewardVideoAd, so calling it while that field is null throws NullPointerException.
     */
    final void setRewardListener()
    {
        _ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                //广告展示
            }

            @Override
            public void onAdVideoBarClick() {
                //广告的下载bar点击
            }

            @Override
            public void onAdClose() {
                //广告关闭
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
            }

            @Override
            public void onRewardVerify(boolean verified, int amount, String name, int code, String msg)
            {
                // Only a verified reward sends an event. The amount, name, code and message passed
                // in are not forwarded to the game.
                if (verified) {
                    int dsMap = RunnerJNILib.jCreateDsMap(null, null, null);
                    RunnerJNILib.DsMapAddString(dsMap, "id", OpenAd_ASyncEvent);
                    RunnerJNILib.DsMapAddString(dsMap, "type", "rewardvideo_complete");
                    RunnerJNILib.CreateAsynEventWithDSMap(dsMap, EVENT_OTHER_SOCIAL);
                }
            }

            @Override
            public void onSkippedVideo() {
            }

        });

        //设置下载的监听
        _ttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle()
            {
                _showDownloadActive = false;
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!_showDownloadActive) {
                    _showDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }
}
