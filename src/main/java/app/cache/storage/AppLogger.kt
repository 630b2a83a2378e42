/*
 * Lets this package use app.core.log.impl.AppLogger by its simple name.
 */
package app.cache.storage

typealias AppLogger = app.core.log.impl.AppLogger
