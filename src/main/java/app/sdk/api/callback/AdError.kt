/*
 * LoadError, reachable here as AdError, the type that AdLoadListener.onAdFailed receives.
 */
package app.sdk.api.callback

typealias AdError = app.adsdk.core.api.LoadError
