/*
 * Lets web page code name a route navigator request WebPageInfo.
 */
package app.base.core.web.page.model

typealias WebPageInfo = app.web.client.RouteNavigator.RouteRequest
