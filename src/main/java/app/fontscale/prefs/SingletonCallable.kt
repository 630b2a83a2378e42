/*
 * One shared Callable whose every call returns the logger from LogFactory.getLogger.
 */
package app.fontscale.prefs

import java.util.concurrent.Callable
import app.sdk.logging.LogFactory

object SingletonCallable : Callable<LogFactory.Logger> {

    override fun call(): LogFactory.Logger {
        return LogFactory.getLogger()
    }
}
