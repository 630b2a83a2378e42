/*
 * Lets this package use the core logger factory under the name LogFactory.
 */
package app.base.common.core.util.log

typealias LogFactory = app.core.base.common.log.Logger.LogFactory
