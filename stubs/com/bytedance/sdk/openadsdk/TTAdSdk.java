// Stand-in for the ad SDK, an outside ad service that is not rebuilt: init keeps the config.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk
{
    public static TTAdConfig Config;

    public static void init(Context context, TTAdConfig config)
    {
        Config = config;
        Log.i("openadsdk", "init appId=" + config.appId + " appName=" + config.appName);
    }

    public static TTAdManager getAdManager()
    {
        return new TTAdManager();
    }
}
