/*
 * Lets this package use WebViewClearTask under the name WebViewResetTask.
 */
package com.app.web.draw.task

typealias WebViewResetTask = app.h5.play.overlay.WebViewClearTask
