/*
 * Names the network API client in this package as ApiHub.
 */
package app.core.framework.base.net.api

typealias ApiHub = app.net.api.ApiClient
