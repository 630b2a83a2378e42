/*
 * Lets utility code here use the log API's LogFactory.
 */
package app.base.core.lib.util.log

typealias LogFactory = com.base.core.util.log.api.LogFactory
