/*
 * Keeps a process-wide record of which activities exist and which are in the foreground by
 * receiving Android activity lifecycle events through the inner dispatcher. Each event is first
 * logged, then updates the shared lists where relevant, and is finally forwarded to each listener
 * in the private callbacks list, in list order. The lists and the observable flag belong to the
 * single lazily created instance, so every dispatcher created from it shares them.
 */
package app.binding

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.cache.storage.AppConfig
import app.security.text.cipher.StringCipher
import common.observable.ObservableValue
import common.text.StringDecoder

/**
 * The private constructor leaves the companion's instance property as the only way to obtain a
 * tracker.
 */
class ActivityTracker private constructor() {

    //<editor-fold desc="Static">
    companion object {
        /**
         * Kotlin's lazy uses synchronized initialization by default, so concurrent first reads of
         * instance still create a single tracker.
         */
        private val instanceHolder = lazy { ActivityTracker() }

        val instance: ActivityTracker by instanceHolder

        init {
            // Result is discarded
            StringCipher.decode(byteArrayOf(), 50)
        }
    }
    //</editor-fold>


    //<editor-fold desc="Variables">

    //<editor-fold desc="Local">
    private val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    /**
     * Holds activities from creation until destruction, while the next list holds them from resume
     * until pause; both are public and mutable, and ArrayList lets the same activity appear more
     * than once.
     */
    val createdActivities = ArrayList<Activity>()
    val resumedActivities = ArrayList<Activity>()

    /**
     * Recomputed from resumedActivities after each resume or pause.
     */
    val hasResumedActivities = ObservableValue(false)
    //</editor-fold>

    //</editor-fold>


    //<editor-fold desc="Inner classes">
    inner class LifecycleDispatcher : Application.ActivityLifecycleCallbacks {
        //<editor-fold desc="Application.ActivityLifecycleCallbacks">
        override fun onActivityCreated(activity : Activity, savedInstanceState : Bundle?) {
            AppConfig.log(StringCipher.decode(byteArrayOf(), 80),
                    "${StringCipher.decode(byteArrayOf(), 235)}$activity")

            createdActivities.add(activity)

            // The loop variable shadows the list, so inside the braces callbacks names one
            // listener, which gets the same arguments.
            for (callbacks in callbacks) { callbacks.onActivityCreated(activity, savedInstanceState) }
        }

        override fun onActivityDestroyed(activity : Activity) {
            AppConfig.log(StringDecoder.decode(byteArrayOf(), 163),
                    "${StringDecoder.decode(byteArrayOf(), 189)}$activity")

            // remove drops only the first matching entry and does nothing if the activity is
            // absent.
            createdActivities.remove(activity)

            for (callbacks in callbacks) { callbacks.onActivityDestroyed(activity) }
        }

        override fun onActivityPaused(activity : Activity) {
            AppConfig.log(StringCipher.decode(byteArrayOf(), 51),
                    "${StringCipher.decode(byteArrayOf(), 51)}$activity")

            resumedActivities.remove(activity)
            // With two activities resumed, pausing one leaves a size of 1 and the flag true;
            // pausing the second leaves 0 and sets it false.
            hasResumedActivities.update(resumedActivities.size > 0)

            for (callbacks in callbacks) { callbacks.onActivityPaused(activity) }
        }

        override fun onActivityResumed(activity : Activity) {
            AppConfig.log(StringCipher.decode(byteArrayOf(), 9),
                    "${StringCipher.decode(byteArrayOf(), 112)}$activity")

            resumedActivities.add(activity)
            hasResumedActivities.update(resumedActivities.size > 0)

            for (callbacks in callbacks) { callbacks.onActivityResumed(activity) }
        }

        // Save, start and stop events change no tracked state and are only logged and forwarded.
        override fun onActivitySaveInstanceState(activity : Activity, outState : Bundle) {
            AppConfig.log(StringDecoder.decode(byteArrayOf(), 119),
                    "${StringCipher.decode(byteArrayOf(), 25)}$activity")

            for (callbacks in callbacks) { callbacks.onActivitySaveInstanceState(activity, outState) }
        }

        override fun onActivityStarted(activity : Activity) {
            AppConfig.log(StringCipher.decode(byteArrayOf(), 79),
                    "${StringDecoder.decode(byteArrayOf(), 240)}$activity")

            for (callbacks in callbacks) { callbacks.onActivityStarted(activity) }
        }

        override fun onActivityStopped(activity : Activity) {
            AppConfig.log(StringDecoder.decode(byteArrayOf(), 77),
                    "${StringDecoder.decode(byteArrayOf(), 52)}$activity")

            for (callbacks in callbacks) { callbacks.onActivityStopped(activity) }
        }
        //</editor-fold>
    }
    //</editor-fold>
}
