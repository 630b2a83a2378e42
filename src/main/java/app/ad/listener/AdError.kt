/*
 * Gives the ad SDK's LoadError class the name AdError here.
 */
package app.ad.listener

typealias AdError = app.adsdk.core.api.LoadError
