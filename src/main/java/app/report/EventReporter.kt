/*
 * app.fenriza.result.EventReporter, reachable from this package by the same simple name.
 */
package app.report

typealias EventReporter = app.fenriza.result.EventReporter
