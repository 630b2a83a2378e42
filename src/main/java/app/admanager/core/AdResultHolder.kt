/*
 * Makes LoadError from the ad SDK API usable here as AdResultHolder.
 */
package app.admanager.core

typealias AdResultHolder = app.adsdk.core.api.LoadError
