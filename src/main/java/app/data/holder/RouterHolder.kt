/*
 * Exposes the router holder type to the data layer under the same name.
 */
package app.data.holder

typealias RouterHolder = app.router.core.base.common.holder.RouterHolder
