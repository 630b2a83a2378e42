/*
 * Lets debug logging code name the Logger's nested LogFactory type directly.
 */
package app.core.util.log.debug

typealias LogFactory = app.core.base.common.log.Logger.LogFactory
