package app.main.core.service

import com.alibaba.android.arouter.launcher.ARouter

/** The app's services, found by their router path. */
object ServiceRegistry {
    @JvmStatic
    fun get(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
