/*
 * Each method hands straight to ARouter. init with the Application has to run before getRouter is
 * used to open routes.
 */
package app.router.core.engine.launcher

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

/** The app's router: ARouter. */
object RouterHub {
    @JvmStatic
    fun init(application: Application) = ARouter.init(application)

    @JvmStatic
    fun getRouter(): ARouter = ARouter.getInstance()

    @JvmStatic
    fun openLog() = ARouter.openLog()

    @JvmStatic
    fun openDebug() = ARouter.openDebug()
}
