/*
 * Lets ad code here use the ad session loader as AdProviderImpl.
 */
package app.base.impl.ad

typealias AdProviderImpl = app.ad.session.AdLoader
