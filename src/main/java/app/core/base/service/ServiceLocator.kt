package app.core.base.service

import com.alibaba.android.arouter.launcher.ARouter

/** Finds a service of the app by its route path. */
object ServiceLocator {
    fun find(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
