package app.startup.sdk

import android.view.View
import reactive.core.base.functions.ActionConsumer

// Adapts a stream of click events to a View.OnClickListener.
class ClickConsumer<T>(val view: View, val listener: View.OnClickListener) : ActionConsumer<Unit> {
    override fun accept(value: Unit) {
        listener.onClick(view)
    }
}
