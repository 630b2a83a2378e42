/*
 * Exposes the debug flag; DEBUG asks AppRuntime on every read instead of caching it.
 */
package app.env.core.base.config

import app.core.framework.config.AppRuntime

/** The build's settings. */
object EnvConfig {
    val DEBUG: Boolean get() = AppRuntime.isDebug()
}
