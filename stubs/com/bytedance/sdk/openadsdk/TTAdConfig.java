// Stand-in for the ad SDK's config: only the app id and name are kept.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig
{
    public String appId;
    public String appName;

    public static class Builder
    {
        private final TTAdConfig _config = new TTAdConfig();

        public Builder appId(String appId)
        {
            _config.appId = appId;
            return this;
        }

        public Builder appName(String appName)
        {
            _config.appName = appName;
            return this;
        }

        /**
         * These setters drop their arguments in this stub; the SDK's builder stores them in the
         * config.
         */
        public Builder useTextureView(boolean use)
        {
            return this;
        }

        public Builder titleBarTheme(int theme)
        {
            return this;
        }

        public Builder allowShowNotify(boolean allow)
        {
            return this;
        }

        public Builder directDownloadNetworkType(int... types)
        {
            return this;
        }

        public Builder supportMultiProcess(boolean support)
        {
            return this;
        }

        public TTAdConfig build()
        {
            return _config;
        }
    }
}
