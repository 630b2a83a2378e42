/*
 * Lets common code here use the ad loader type under the name AdManager.
 */
package app.base.common.feature.ad

typealias AdManager = app.ads.loader.core.AdLoader
