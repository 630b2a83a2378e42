// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// the SDK itself: it keeps its configuration and counts its refreshes; it reports to no server here.
package base.sdk.startup.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import base.service.startup.state.ServiceCallback;
import monitor.launch.core.watch.WatchThread;

public class SdkManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SdkConfig config;
    public WatchThread watchThread;
    public String appId;
    public int refreshCount;

    public synchronized void init(Application application, SdkConfig config, ServiceCallback callback, String appId) {
        this.config = config;
        this.appId = appId;
    }

    public synchronized void refresh() {
        refreshCount++;
    }

    public static class Holder {
        public static final SdkManager instance = new SdkManager();
    }
}
