/*
 * Lets code in this package use the router core's RouterHolder under this name.
 */
package app.framework.core.arch.base.router

typealias RouterHolder = app.router.core.base.common.holder.RouterHolder
