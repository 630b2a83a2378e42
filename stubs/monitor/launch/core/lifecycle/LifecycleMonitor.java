// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// the monitor of the app's activities, which tells its listeners of each activity that starts.
package monitor.launch.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleMonitor implements Application.ActivityLifecycleCallbacks, ComponentCallbacks {
    public final AtomicBoolean registered = new AtomicBoolean();
    public final List<Application.ActivityLifecycleCallbacks> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (Application.ActivityLifecycleCallbacks l : listeners) l.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (Application.ActivityLifecycleCallbacks l : listeners) l.onActivityStarted(activity);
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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    public static class Holder {
        public static final LifecycleMonitor instance = new LifecycleMonitor();
    }
}
