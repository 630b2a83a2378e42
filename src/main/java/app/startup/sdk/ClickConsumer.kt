package app.startup.sdk

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

// Adapts a stream of click events to a View.OnClickListener.
class ClickConsumer<T>(val view: View, val listener: View.OnClickListener) : Consumer<Unit> {
    override fun accept(value: Unit) {
        listener.onClick(view)
    }
}
