/*
 * Gives the common log utility's factory a name here, adding nothing.
 */
package app.core.framework.base.log.factory

typealias LogFactory = app.base.core.common.log.util.LogFactory
