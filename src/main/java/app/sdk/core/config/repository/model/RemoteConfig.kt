/*
 * ad.config.model.RemoteConfig, reachable from this package by the same simple name.
 */
package app.sdk.core.config.repository.model

typealias RemoteConfig = ad.config.model.RemoteConfig
