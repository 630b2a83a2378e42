/*
 * Makes EventReporter from app.fenriza.result usable here under the same name.
 */
package app.analytics

typealias EventReporter = app.fenriza.result.EventReporter
