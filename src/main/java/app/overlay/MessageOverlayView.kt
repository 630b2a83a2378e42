package app.overlay

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

/** A message laid over a page (R.layout.tan); a tap on the message hands on to the page's settings action. */
class MessageOverlayView(context: Context) : FrameLayout(context) {
    val binding by lazy(InflateLayoutLambda(this))

    fun setOnSetClickListener(listener: () -> Unit) {
        binding.textView.setOnClickListener { listener() }
    }

    /** Lays the overlay over the whole of [parent]. */
    fun attachTo(parent: ViewGroup) {
        parent.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
