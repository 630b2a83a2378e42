// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// a listener that refreshes the SDK when an activity starts.
package monitor.launch.core.task;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import base.sdk.startup.core.SdkManager;

public class SdkLifecycleListener implements Application.ActivityLifecycleCallbacks {
    private final SdkManager manager;

    public SdkLifecycleListener(SdkManager manager) {
        this.manager = manager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        manager.refresh();
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
