/*
 * Lets scene tracking use the scan EventLogger under the same name.
 */
package com.app.scenes.track

typealias EventLogger = app.scan.EventLogger
