package app.router.core.base.common.context.wrapper

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** A context that opens pages through the app's router. */
class RouteContext(context: Context) : ContextWrapper(context) {
    val router: ARouter
        get() = ARouter.getInstance()
}
