/*
 * Lets camera client code use the network layer's FaceResult type directly.
 */
package app.feature.camera.api.client.model

typealias FaceResult = app.camera.core.net.request.response.FaceResult
