/*
 * Lets UI code in this package use the logging event names.
 */
package app.share.core.ui

typealias EventNames = app.logging.core.EventNames
