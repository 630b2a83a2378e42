/*
 * Lets tool code here name the core logger factory LogFactory.
 */
package app.base.core.common.tools.log

typealias LogFactory = app.core.base.common.log.Logger.LogFactory
