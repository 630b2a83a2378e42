package ad.log

import app.base.core.common.log.util.LogFactory

/** The logger of the ad dialog pages. */
object AdLogger {
    val instance = LogFactory.createLogger(AdLogger::class.java.simpleName)
}
