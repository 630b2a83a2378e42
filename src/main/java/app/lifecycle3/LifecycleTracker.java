/*
 * Tracks activities and app visibility through Android lifecycle and memory callbacks, telling
 * registered listeners about transitions. startedCount rises on each start and falls on each stop.
 * The inForeground flag gates dispatch. A resume while it is true clears it and fires
 * onForeground. A stop that leaves zero started activities, or a UI-hidden trim, while it is false
 * sets it and fires onBackground.
 */
package app.lifecycle3;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import runtime.strings.StringDecoder;

public class LifecycleTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    public AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Entries are matched by referent on destroy, because WeakReference compares by identity, so a
     * new reference to the same activity would never be equal.
     */
    public HashSet<WeakReference<Activity>> activities = new HashSet<>();
    public AtomicInteger startedCount = new AtomicInteger(0);
    public boolean inForeground = true;
    public CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private LifecycleTracker(){
        // Allocated but never stored.
        new CopyOnWriteArrayList<Listener>();
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(new WeakReference<Activity>(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing inside the for-each works only because the loop breaks at once; continuing
        // after the removal would throw ConcurrentModificationException.
        for(WeakReference<Activity> ww : activities){
            if(ww!=null && ww.get()==activity){
                activities.remove(ww);
                break;
            }
        }


    }

    @Override
    public void onActivityResumed(Activity activity) {
        WeakReference<Activity> shit;

        if(activity != null && !activity.getClass().getName().contains(StringDecoder.decode(new byte[]{}, 57)))
            shit = new WeakReference<>(activity);

        shit = new WeakReference<>(activity);

        if(inForeground){
            this.inForeground = false;
            for(Listener listener: listeners)
                listener.onForeground();
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount.incrementAndGet();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount.decrementAndGet();

        // Example: two started activities stopped in turn take the count 2, 1, 0, and only the
        // second stop can dispatch.
        if(inForeground==false && startedCount.get()==0){
            inForeground = true;
            dispatchBackground();
        }
    }

    public final void dispatchBackground(){
        for(Listener listener : listeners)
            listener.onBackground();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

        // 20 is TRIM_MEMORY_UI_HIDDEN; setting the flag here stops the later last stop from
        // dispatching onBackground a second time.
        if(level == 20 && inForeground==false){
            inForeground=true;
            dispatchBackground();
        }

    }

    public static interface Listener {
        void onForeground();
        void onBackground();
    }

    /**
     * The instance is built on first access to Holder, and class initialization guarantees that
     * this happens once.
     */
    public static class Holder{
        public static final LifecycleTracker instance = new LifecycleTracker();
    }
}
