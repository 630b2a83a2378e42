/*
 * Makes LinkItem another name for TrackingEvent; both denote one type.
 */
package app.ui.clicklinks

typealias LinkItem = TrackingEvent
