/*
 * Gives AnimFragmentBinding from the ad cache package the name AppViewUtils.
 */
package app.ad.listener

typealias AppViewUtils = app.sdk.ad.cache.AnimFragmentBinding
