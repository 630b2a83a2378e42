/*
 * Makes the stats module's Analytics usable here under the same name.
 */
package app.background.common.analytics

typealias Analytics = com.app.stats.event.Analytics
