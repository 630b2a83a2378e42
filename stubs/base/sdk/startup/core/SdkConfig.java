// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// its configuration.
package base.sdk.startup.core;

import base.device.info.provider.DeviceInfoProvider;

public class SdkConfig {
    public final boolean watchEnabled;
    public final Builder builder;

    public SdkConfig(Builder builder) {
        this.builder = builder;
        this.watchEnabled = builder.watchEnabled;
    }

    public static class Builder {
        public String primaryId;
        public String secondaryId;
        public boolean reportEnabled;
        public boolean debug;
        public boolean autoTrack;
        public long timeoutMillis;
        public boolean verbose;
        public DeviceInfoProvider deviceInfoProvider;
        public boolean watchEnabled;
    }
}
