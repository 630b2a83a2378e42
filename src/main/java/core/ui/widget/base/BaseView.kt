package core.ui.widget.base

import android.content.Context
import android.widget.FrameLayout

/** A view made from its layout ([getLayoutId], none when 0), shown over other views or not ([isOverlay]). */
abstract class BaseView(context: Context) : FrameLayout(context) {
    abstract fun isOverlay(): Boolean

    abstract fun getLayoutId(): Int

    init {
        post { if (getLayoutId() != 0) inflate(context, getLayoutId(), this) }
    }
}
