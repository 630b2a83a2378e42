/*
 * Lets log code here name the core logger factory LogFactory.
 */
package app.base.common.log

typealias LogFactory = app.core.base.common.log.Logger.LogFactory
