package app.common.base.support.util.env

import android.content.Context

/** The app context and debug flag for code that has no context of its own. */
object AppEnv {
    @JvmStatic
    var appContext: Context? = null

    @JvmStatic
    var debug = false
}
