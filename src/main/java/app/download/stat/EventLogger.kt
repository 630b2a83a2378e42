/*
 * Lets download statistics code use the Logger's LogFactory type as EventLogger.
 */
package app.download.stat

typealias EventLogger = app.core.base.common.log.Logger.LogFactory
