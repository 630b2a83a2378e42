/*
 * Another name for EventLogger: log and logEvent reach the same dispatcher.
 */
package app.scan

typealias EventReporter = EventLogger
