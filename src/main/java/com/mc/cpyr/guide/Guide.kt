/*
 * Shows a dimmed overlay over an activity's window that highlights one target view and places tip
 * views around it, then takes it down on the back key, a touch, a tip click or a lifecycle event.
 * Guide.Builder collects a PopupState, tip providers, a dismiss listener and a touch filter, and
 * build hands them to a Guide that observes the given lifecycle owner. show creates a
 * HighlightView, sets its target rectangle, inflates each tip into it and attaches it to the
 * window's decor view. dismiss and clear detach it, and onDestroy drops the reference. The overlay
 * field is the shared state: null means nothing is shown, and each removal path checks it first.
 */
package com.mc.cpyr.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.overlay.api.PopupLayoutProvider
import app.overlay.api.PopupState
import app.overlay.listener.DismissListener
import app.overlay.listener.OnViewClickListener
import app.overlay.listener.ViewCallback
import app.overlay.util.getLocationRect
import app.overlay.highlight.core.view.HighlightView
import app.strings.builder.codec.StringAppender
import app.strings.text.codec.core.StringCodec
import com.mc.cpyr.guide.config.BuildException
import common.text.StringDecoder

/**
 * Serves as touch and key listener for its own overlay and as lifecycle observer for the owner
 * passed to the constructor.
 */
class Guide : View.OnTouchListener, LifecycleObserver, View.OnKeyListener {

    /**
     * Not changed after construction: alpha, xOffset and gravity style the overlay, anchorView
     * picks the target, and visible decides whether the back key and touches dismiss.
     */
    private var config: PopupState
    /**
     * Non-null from the end of show until dismiss, clear or ON_DESTROY.
     */
    private var overlay: HighlightView? = null
    private var tips: List<PopupLayoutProvider>? = null
    private var clickListener: OnViewClickListener? = null
    private var dismissListener: DismissListener? = null
    private var touchFilter: ViewCallback? = null

    constructor(config: PopupState, owner: LifecycleOwner) {
        this.config = config
        // Registering here is what makes ON_STOP call clear and ON_DESTROY call onDestroy for this
        // guide.
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Only empties the overlay and drops the reference; it does not detach it from its parent,
        // so dismiss and clear remove it from the decor view first.
        if (overlay != null) {
            overlay?.removeAllViews()
            overlay = null
        }
    }

    /**
     * Differs from clear only in calling dismissListener.onDismiss, which runs while the overlay
     * reference is still set.
     */
    fun dismiss() {
        if (overlay == null) return
        // The parent is the decor view the overlay was added to in show.
        val decorView = overlay!!.parent as ViewGroup
        decorView.removeView(overlay)
        dismissListener?.onDismiss()
        onDestroy()
    }

    /**
     * Runs on ON_STOP, so a stopped activity loses the overlay without the dismiss listener being
     * told.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun clear() {
        if (overlay == null) {
            return
        }
        val decorView = overlay!!.parent as ViewGroup
        decorView.removeView(overlay)
        onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun show(activity: Activity) {
        var decorView = activity.window.decorView as ViewGroup
        val highlightView = HighlightView(activity)
        highlightView.setFullingColor(activity.resources.getColor(android.R.color.black))
        highlightView.setFullingAlpha(config.alpha)
        highlightView.setHighTargetCorner(config.xOffset)
        highlightView.setPadding(config.gravity)
        highlightView.setPaddingLeft(0)
        highlightView.setPaddingTop(0)
        highlightView.setPaddingRight(0)
        highlightView.setPaddingBottom(0)
        highlightView.setHighTargetGraphStyle(0)
        highlightView.setOverlayTarget(false)
        highlightView.setOnKeyListener(this)
        // The decor view's position in the window is passed with the target to getLocationRect,
        // which returns the rect handed to the overlay as its highlight target.
        val locations = IntArray(2)
        decorView.getLocationInWindow(locations)
        val viewLeft = locations[0]
        val viewTop = locations[1]
        // A configured anchorView takes priority; otherwise a view is looked up in the activity,
        // and if that lookup returns null no target rect is set.
        if (config.anchorView != null) {
            highlightView
                .setTargetRect(
                    getLocationRect(config.anchorView!!, viewLeft, viewTop)
                )
        } else {
            val targetView = activity.findViewById<View>(-1)
            if (targetView != null) {
                highlightView
                    .setTargetRect(
                        getLocationRect(
                                targetView,
                                viewLeft,
                                viewTop,
                            )
                    )
            }
        }
        if (config.clickable) {
            highlightView.isClickable = false
        } else {
            // Makes onTouch receive every touch on the overlay.
            highlightView.setOnTouchListener(this)
        }
        // Tips are inflated and added in the order addTip was called; each view carries its
        // provider's offsets, gravity and animation style in HighlightView.LayoutParams.
        for (tip in tips!!) {
            val view: View = tip.createView(activity.layoutInflater)
            val params = HighlightView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            params.xOffset = tip.getXOffset()
            params.yOffset = tip.getYOffset()
            params.gravity = tip.getGravity()
            params.animStyle = tip.getAnimStyle()
            view.layoutParams = params
            // Every tip shares one listener, so a click on any tip follows the same dismissal
            // rule.
            view.setOnClickListener(this.childClickListener)
            highlightView.addView(view)
        }
        // Stored before attaching so that dismiss and clear can find it.
        overlay = highlightView
        decorView = activity.window.decorView as ViewGroup
        // The overlay is only attached when a target view was configured
        if (overlay?.parent == null && config.anchorView != null) {
            decorView.addView(overlay)
            // onShow fires only on the branch that attaches the overlay.
            dismissListener?.onShow()
        }
    }

    /**
     * Dismisses only when a click listener is set and its onClick returns true; a false result
     * keeps the guide on screen.
     */
    private val childClickListener = View.OnClickListener {
        val clickListener = clickListener
        if (clickListener != null) {
            if (clickListener.onClick(it)) {
                dismiss()
            }
        }
    }


    /**
     * Logs every key event, then consumes only the release of the back key while config.visible is
     * true: back ACTION_DOWN returns false, back ACTION_UP with visible true dismisses and returns
     * true.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        val tag = StringCodec.decode(byteArrayOf(), 14)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 180, builder, keyCode)
        Log.d(tag, builder.append(StringCodec.decode(byteArrayOf(), 93)).append(event).toString())
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && config.visible) {
            this.dismiss()
            true
        } else {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            (event.y).toInt()
        } else if (event.action == MotionEvent.ACTION_UP) {
            // A later dismiss from the touch filter then returns early, because this call has
            // already set overlay to null.
            if (config.visible) {
                this.dismiss()
            }
            val eventX = event.x
            val eventY = event.y
            if (v is HighlightView) {
                // The inside test uses strict comparisons, so a touch on an edge counts as
                // outside: with left 10 and right 50, x 10 gives false.
                touchFilter?.let {
                    val targetRect = v.targetRect
                    // The filter is told whether the touch landed inside the highlighted target
                    if (it
                            .onViewEvent(
                                v,
                                eventX > targetRect.left
                                        && eventX < targetRect.right
                                        && eventY < targetRect.bottom
                                        && eventY > targetRect.top
                            )
                    ) {
                        this.dismiss()
                    }
                }
            }
        }
        return true
    }

    /**
     * Each setter throws BuildException once build has run; negative corner and padding values
     * become 0, and alpha outside 0..255 becomes 0.
     */
    class Builder {

        private var config: PopupState = PopupState()
        private var tips: MutableList<PopupLayoutProvider> = mutableListOf()
        private var dismissListener: DismissListener? = null
        private var touchFilter: ViewCallback? = null
        /**
         * Set only by build, which does not check it itself, so further builds stay possible while
         * setters are locked.
         */
        private var built: Boolean = false

        fun setCancelable(cancelable: Boolean): Builder {
            if (built) {
                throw BuildException(
                    StringCodec.decode(byteArrayOf(), 162)
                )
            } else {
                config.visible = cancelable
            }
            return this
        }

        fun addTip(tip: PopupLayoutProvider): Builder {
            if (built) {
                throw BuildException(
                    StringDecoder.decode(byteArrayOf(), 202)
                )
            } else {
                tips.add(tip)
            }
            return this
        }

        fun setDismissListener(dismissListener: DismissListener): Builder {
            if (built) {
                throw BuildException(
                    StringCodec.decode(byteArrayOf(), 139)
                )
            } else {
                this.dismissListener = dismissListener
            }
            return this
        }

        fun setHighTargetCorner(corner: Int): Builder {
            if (built) {
                throw BuildException(
                    StringCodec.decode(byteArrayOf(), 97)
                )
            } else {
                // For example, -5 is stored as 0 and 12 as 12.
                if (corner < 0) {
                    config.xOffset = 0
                } else {
                    config.xOffset = corner
                }
            }
            return this
        }

        fun setTargetView(view: View): Builder {
            if (built) {
                throw BuildException(
                    StringCodec.decode(byteArrayOf(), 171)
                )
            } else {
                config.anchorView = view
            }
            return this
        }

        fun setPadding(padding: Int): Builder {
            if (built) {
                throw BuildException(
                    StringDecoder.decode(byteArrayOf(), 128)
                )
            } else {
                // Stored in config.gravity, which show passes to setPadding on the overlay.
                if (padding < 0) {
                    config.gravity = 0
                } else {
                    config.gravity = padding
                }
            }
            return this
        }

        fun setFullingAlpha(alpha: Int): Builder {
            if (built) {
                throw BuildException(
                    StringDecoder.decode(byteArrayOf(), 237)
                )
            } else {
                // For example, 300 and -1 both become 0, while 128 stays 128.
                config
                    .alpha = if (alpha < 0 || alpha > 255) {
                    0
                } else {
                    alpha
                }
            }
            return this
        }

        fun setTouchFilter(filter: ViewCallback?): Builder {
            if (built) {
                throw BuildException(
                    StringCodec.decode(byteArrayOf(), 91)
                )
            } else {
                touchFilter = filter
            }
            return this
        }

        fun build(owner: LifecycleOwner): Guide {
            return Guide(config, owner).also {
                // The Guide gets the builder's own list object; addTip throws after this point, so
                // the list stops growing.
                it.tips = tips
                it.dismissListener = dismissListener
                it.touchFilter = touchFilter
                it.clickListener = null
                // Set after the fields are copied, so setters called after build throw instead of
                // changing this guide's listeners.
                this.built = true
            }
        }
    }
}
