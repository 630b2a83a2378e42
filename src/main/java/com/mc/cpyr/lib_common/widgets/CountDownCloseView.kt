/*
 * Shows a countdown beside a close icon and starts it as soon as the view is constructed. The
 * constructor inflates the layout, reads the duration in seconds from the styled attributes,
 * disables the view, then hands itself to CountDownCloseTimer, which counts down in one-second
 * ticks. Calling cancel stops that timer.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.android.dctsrjo.zuctsbanana.R

import app.main.common.ui.widget.CountDownCloseTimer
import app.ui.attrs.UiAttrs

import app.base.core.common.tools.log.LogFactory

import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class CountDownCloseView : ConstraintLayout {
    var durationSeconds = 3
    var countText: AppCompatTextView
    var closeIcon: AppCompatImageView
    private var timer: CountDownTimer

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        View.inflate(context, R.layout.oub, this).apply {
            this@CountDownCloseView.countText = requireViewById<AppCompatTextView>(R.id.ltm)
            this@CountDownCloseView.closeIcon = requireViewById<AppCompatImageView>(R.id.yre)
        }
        context.obtainStyledAttributes(attrs, UiAttrs.styleAttrs).run {
            // Falls back to 3 seconds when the attribute is absent; a value of 5 gives a 5000 ms
            // timer.
            this@CountDownCloseView.durationSeconds = getInteger(0, 3)
            recycle()
        }
        // Starts disabled, and nothing in this class enables it again.
        isEnabled = false
        timer = CountDownCloseTimer(this, durationSeconds * 1000L, 1000).apply {
            start()
        }
    }

    /**
     * The logger is looked up again on every access rather than cached.
     */
    val log
        get() = LogFactory.getLogger(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 184))

    /** Stops the countdown. */
    fun cancel() {
        timer.cancel()
    }
}
