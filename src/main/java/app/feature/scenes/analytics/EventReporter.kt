/*
 * Brings the result package's EventReporter into scene analytics under the same name.
 */
package app.feature.scenes.analytics

typealias EventReporter = app.fenriza.result.EventReporter
