/*
 * Names SourceState ModelTracker, as common's helper ModelTracker also does.
 */
package com.mc.cpyr.lib_common.utils

typealias ModelTracker = app.ui.anim.SourceState
