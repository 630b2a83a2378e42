/*
 * Gives the SDK's ADManager class the name AdManager in this package.
 */
package app.ad.listener

typealias AdManager = com.vimedia.ad.common.ADManager
