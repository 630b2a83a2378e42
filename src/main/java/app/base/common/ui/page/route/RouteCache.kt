/*
 * Lets route pages use the router holder under the name RouteCache.
 */
package app.base.common.ui.page.route

typealias RouteCache = app.router.core.base.common.holder.RouterHolder
