/*
 * Lets common helpers use SourceState under the name ModelTracker.
 */
package com.mc.cpyr.common.helper

typealias ModelTracker = app.ui.anim.SourceState
