/*
 * The sink contract: level, tag, message and an optional throwable per call.
 */
package app.logging.core

interface Logger {
    fun log(level: Int, tag: String, message: String, throwable: Throwable?)
}
