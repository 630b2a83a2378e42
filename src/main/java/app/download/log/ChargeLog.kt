/*
 * Gets the charge screen's logger from LogFactory, named ChargeLog, on every call.
 */
package app.download.log

import app.common.infra.runtime.logging.factory.LogFactory

/** The charge screen's log. */
object ChargeLog {
    fun logger(): LogFactory.Logger = LogFactory.getLogger(ChargeLog::class.java.simpleName)
}
