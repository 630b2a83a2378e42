/*
 * Tracks whether the app has gone to the background and, when a qualifying activity resumes long
 * enough afterwards, shows an ad through AdLauncher. onActivityStopped sets isBackground and
 * lastBackgroundTime and may preload an ad. onActivityResumed reads both fields to decide whether
 * to show the ad, then clears isBackground. All other lifecycle callbacks are no-ops.
 */
package app.battery

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.vellafen.api.biz.ad.AdActivity
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import com.qq.e.base.IStart
import ad.dialog.launcher.AdLauncher
import app.crash.report.DebugLog
import app.binding.ActivityTracker
import app.ads.loader.core.AdLoader
import app.util.text.codec.impl.bytes.ByteArrayStringDecoder
import strings.decode.StringDecoder

class ForegroundTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Set in onActivityStopped on every stop seen while in the foreground. It is 0 until then, so
     * the first elapsed-time check always passes.
     */
    @JvmField
    var lastBackgroundTime: Long = 0

    /**
     * Starts true, so the first qualifying resume after launch is treated like a return from the
     * background.
     */
    @JvmField
    var isBackground = true

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // The ad is shown only when coming back from background after more than 10 seconds
        // and the ad is already loaded; otherwise a load is requested.
        val adReady: Boolean = when {
            // Checks stop at the first match. The ad's own screen never triggers another ad.
            activity is AdActivity -> false
            // These activities also leave isBackground untouched further down, so the background
            // state carries over to the next activity.
            activity is IStart -> {
                DebugLog.logDebug(
                    ByteArrayStringDecoder.decode(byteArrayOf(), 71),
                    ByteArrayStringDecoder.decode(byteArrayOf(), 123)
                )
                false
            }
            // Activities without IBase never show the ad, but they still clear isBackground when
            // resumed.
            activity !is IBase -> {
                DebugLog.logDebug(
                    StringDecoder.decode(byteArrayOf(), 95),
                    ByteArrayStringDecoder.decode(byteArrayOf(), 180)
                )
                false
            }
            activity is IOutApp -> {
                DebugLog.logDebug(
                    StringDecoder.decode(byteArrayOf(), 53),
                    StringDecoder.decode(byteArrayOf(), 242)
                )
                false
            }
            !this.isBackground -> {
                DebugLog.logDebug(
                    StringDecoder.decode(byteArrayOf(), 129),
                    StringDecoder.decode(byteArrayOf(), 221)
                )
                false
            }
            // With a stop at t=1000, a resume at t=9000 gives 8000 <= 10000, so no ad. A resume at
            // t=12000 gives 11000, so the check moves on.
            System.currentTimeMillis() - this.lastBackgroundTime <= 10000L -> {
                DebugLog.logDebug(
                    StringDecoder.decode(byteArrayOf(), 118),
                    StringDecoder.decode(byteArrayOf(), 86)
                )
                false
            }
            else -> {
                val adName = StringDecoder.decode(byteArrayOf(), 6)
                // When the ad is not loaded, a preload is requested for a later resume and this
                // resume shows nothing.
                if (AdLoader.instance.isLoaded(adName)) {
                    true
                } else {
                    DebugLog.logDebug(
                        ByteArrayStringDecoder.decode(byteArrayOf(), 115),
                        StringDecoder.decode(byteArrayOf(), 210)
                    )
                    val preloadName = ByteArrayStringDecoder.decode(byteArrayOf(), 148)
                    AdLoader.instance.preload(preloadName)
                    false
                }
            }
        }
        val isFragmentActivity = activity is FragmentActivity
        DebugLog.logDebug(
            ByteArrayStringDecoder.decode(byteArrayOf(), 233),
            StringDecoder.decode(byteArrayOf(), 109) + adReady +
                StringDecoder.decode(byteArrayOf(), 123) + isFragmentActivity
        )
        // The ad is shown only from a FragmentActivity, which AdLauncher.showAd takes.
        if (adReady && isFragmentActivity) {
            val fragmentActivity = activity as FragmentActivity
            DebugLog.logDebug(
                ByteArrayStringDecoder.decode(byteArrayOf(), 165),
                ByteArrayStringDecoder.decode(byteArrayOf(), 1)
            )
            AdLauncher.showAd(
                fragmentActivity,
                ByteArrayStringDecoder.decode(byteArrayOf(), 208),
                AdStatusHandler.instance
            )
        }
        // Cleared after the decision, so this resume is still judged as a return from the
        // background.
        if (activity !is IStart) {
            this.isBackground = false
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (!this.isBackground) {
            // When one activity starts another, the new one is normally resumed before the old one
            // stops, so a non-empty count keeps the app in the foreground.
            this.isBackground = ActivityTracker.getInstance().resumedActivities.size <= 0
            this.lastBackgroundTime = System.currentTimeMillis()
            // Preloads when the app has just gone to the background from an IBase activity that is
            // not IOutApp.
            if (this.isBackground && activity is IBase && activity !is IOutApp) {
                val adName = StringDecoder.decode(byteArrayOf(), 139)
                AdLoader.instance.preload(adName)
            }
        }
        DebugLog.logDebug(
            ByteArrayStringDecoder.decode(byteArrayOf(), 155),
            StringDecoder.decode(byteArrayOf(), 134) + this.isBackground
        )
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {
        /**
         * Created once, on first access.
         */
        val scope: Lazy<ForegroundTracker> = lazy { ForegroundTracker() }

        init {
            // Decoded once when the class loads; the results are not kept.
            ByteArrayStringDecoder.decode(byteArrayOf(), 160)
            ByteArrayStringDecoder.decode(byteArrayOf(), 221)
        }
    }
}
