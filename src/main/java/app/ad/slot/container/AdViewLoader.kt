/*
 * Builds the on-screen view for an ad. Subclasses supply an AdInfo wrapper and a readiness check.
 * loadAdView picks a view factory from that info, creates the ad view inside a ScaledFrameLayout
 * and returns that wrapper layout. The info's fields also set the wrapper's target size and state,
 * and a container without a context makes the call throw.
 */
package app.ad.slot.container

import android.content.Context
import android.view.View
import ad.display.AdContainer
import app.ad.loader3.AdEventTracker
import app.ad.view.ScaledFrameLayout
import app.ui.render.ViewFactory
import ad.view.info.AdInfo
import androidx.lifecycle.LifecycleOwner
import app.ads.widget.AdButtonLiteViewHolder
import app.ads.widget.PaddedItemViewHolder
import java.lang.ref.SoftReference

abstract class AdViewLoader {
    abstract fun getType(): String

    abstract fun isAdReady(): Boolean

    /**
     * Soft reference, so a held view can be reclaimed by the garbage collector under memory
     * pressure.
     */
    @JvmField
    var cachedView: SoftReference<View>? = null

    abstract fun createWrapper(
        activity: Context,
        name: String,
        owner: LifecycleOwner?,
        eventLogger: AdEventTracker?,
    ): AdInfo

    @Throws(Exception::class)
    fun loadAdView(
        name: String,
        container: AdContainer,
        viewFactory: ViewFactory?,
        styleFactory: ViewFactory?,
        eventTracker: AdEventTracker?
    ): View? {

        // Without a context no view can be built, so the call fails here before any subclass work
        // runs.
        val activity = container.getContext() ?: throw Exception(
            oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 77)
        )

        val info = createWrapper(
            activity, name, container.getFragmentActivity(), eventTracker
        )


        // An info count of 4 selects the style factory, falling back to PaddedItemViewHolder; any
        // other count uses the view factory or AdButtonLiteViewHolder.
        val factory = if (info.count == 4) {
            styleFactory ?: PaddedItemViewHolder()
        } else {
            viewFactory ?: AdButtonLiteViewHolder()
        }

        val parent = ScaledFrameLayout(activity)
        // Run the readiness check once the container has been laid out
        if (!parent.isLaidOut || parent.isLayoutRequested) {

            // A newly created layout has not been laid out yet, so this branch is the usual one;
            // isAdReady's result is ignored in both branches.
            parent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing the listener first makes the check run only on the first layout
                    // pass.
                    v!!.removeOnLayoutChangeListener(this)
                    isAdReady()
                }
            })
        } else {
            isAdReady()
        }
        // A null view from the factory throws a NullPointerException here.
        val animView = factory.createView(activity, parent, info)!!
        // The child's padding moves to the wrapper and is then zeroed on the child, so it is
        // applied once rather than twice.
        parent.setPadding(
            animView.paddingStart,
            animView.paddingTop,
            animView.paddingEnd,
            animView.paddingBottom,
        )
        animView.setPadding(0, 0, 0, 0)


        // The wrapper's target size comes from the info's position and clickCount fields, and its
        // state from count, with scale reset to 1.
        parent.targetWidth = info.position
        parent.targetHeight = info.clickCount
        parent.state = info.count
        parent.scale = 1f
        parent.addView(
            animView,
        )

        return parent
    }

}
