/*
 * Checks OpenAdExtension against the stubbed ad SDK and runner. Each test makes the runner
 * activity, empties the recorded events and builds a fresh extension, then calls its methods. It
 * drains the main looper so their posted work runs, and then reads back the config kept by
 * TTAdSdk, the slot on the cached ad and the async events.
 */
package com.evtavel.hiddenbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yoyogames.runner.RunnerJNILib;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenAdExtensionTest
{
    private OpenAdExtension _extension;

    @Before
    public void setUp()
    {
        Robolectric.buildActivity(RunnerActivity.class).setup();
        // Events is static and outlives each test, so it is emptied here to keep the counts per
        // test.
        RunnerJNILib.Events.clear();
        _extension = new OpenAdExtension();
    }

    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after init as well as after load, so that init's posted work has run before the load
     * is made. The reward is always "coins" with amount 5.
     */
    private void initAndLoad(String rewardcodeid, double rhorizontal)
    {
        _extension.OpenAd_Init("5001121", "Hidden Button", "", "", rewardcodeid, rhorizontal);
        idle();
        _extension.OpenAd_LoadRewardVideo("coins", 5);
        idle();
    }

    private static void assertOneEvent(String type)
    {
        // Exactly one event must be pending, and it is cleared afterwards so the next check starts
        // empty.
        assertEquals(1, RunnerJNILib.Events.size());
        assertEquals(70, RunnerJNILib.Events.get(0).kind);
        assertEquals("OPENAD_ASYNCEVENT", RunnerJNILib.Events.get(0).map.get("id"));
        assertEquals(type, RunnerJNILib.Events.get(0).map.get("type"));
        RunnerJNILib.Events.clear();
    }

    @Test
    public void initSetsUpTheSdkOnTheViewHandler()
    {
        _extension.OpenAd_Init("5001121", "Hidden Button", "", "", "901121365", 0);
        idle();
        assertEquals("5001121", TTAdSdk.Config.appId);
        assertEquals("Hidden Button", TTAdSdk.Config.appName);
        assertNotNull(_extension._TTAdNative);
    }

    @Test
    public void loadCachesAnAdWithTheRewardAndOrientationGiven()
    {
        initAndLoad("901121365", 0);
        assertOneEvent("rewardvideo_cached");
        // A horizontal flag of 0 is expected to give slot orientation 1, and a flag of 1 to give
        // orientation 2.
        assertEquals(1, _extension._ttRewardVideoAd.slot.orientation);

        initAndLoad("901121365", 1);
        assertOneEvent("rewardvideo_cached");
        AdSlot slot = _extension._ttRewardVideoAd.slot;
        assertEquals("901121365", slot.codeId);
        assertEquals("coins", slot.rewardName);
        assertEquals(5, slot.rewardAmount);
        assertEquals(2, slot.orientation);
    }

    @Test
    public void showAfterLoadCompletesOnce()
    {
        initAndLoad("901121365", 0);
        // initAndLoad leaves its cached event behind, and without this clear assertOneEvent would
        // see two events.
        RunnerJNILib.Events.clear();
        _extension.OpenAd_ShowRewardVideo();
        idle();
        assertOneEvent("rewardvideo_complete");
        // A second show must send nothing, so the loaded ad is expected to be used only once.
        _extension.OpenAd_ShowRewardVideo();
        idle();
        assertTrue(RunnerJNILib.Events.isEmpty());
    }

    @Test
    public void failuresSendNothing()
    {
        // load before init, then show with nothing loaded
        _extension.OpenAd_LoadRewardVideo("coins", 5);
        idle();
        _extension.OpenAd_ShowRewardVideo();
        idle();
        assertTrue(RunnerJNILib.Events.isEmpty());

        // an empty reward code id: the SDK answers onError
        initAndLoad("", 0);
        assertTrue(RunnerJNILib.Events.isEmpty());

        // an unverified reward
        initAndLoad("901121365", 0);
        RunnerJNILib.Events.clear();
        // The listener is called directly because the stub's show always passes a verified reward.
        _extension._ttRewardVideoAd.listener.onRewardVerify(false, 5, "coins", 0, "");
        assertTrue(RunnerJNILib.Events.isEmpty());
    }
}
