/*
 * Lets this package name the SDK tools' EventTracker by its own name.
 */
package app.main.core.track

typealias EventTracker = app.common.sdk.tools.EventTracker
