package app.core.base.common.component.holder

import android.content.Context
import app.core.framework.config.AppRuntime

/** The app component for code that has no context of its own. */
object AppComponentHolder {
    val baseAppComponent = BaseAppComponent()

    class BaseAppComponent {
        val context: Context
            get() = AppRuntime.contextProvider!!.call()
    }
}
