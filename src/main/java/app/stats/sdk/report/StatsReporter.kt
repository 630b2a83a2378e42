/*
 * Lets this package use the common SDK event tracker as StatsReporter.
 */
package app.stats.sdk.report

typealias StatsReporter = app.common.sdk.tools.EventTracker
