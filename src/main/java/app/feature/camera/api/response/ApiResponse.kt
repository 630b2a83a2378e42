/*
 * Lets response code name the network layer's generic ApiResponse, keeping its type parameter.
 */
package app.feature.camera.api.response

typealias ApiResponse<T> = app.camera.core.net.base.ApiResponse<T>
