/*
 * Gives LogFactory from the core log utilities the name Logger here.
 */
package app.base.util.log

typealias Logger = app.base.core.common.log.util.LogFactory
