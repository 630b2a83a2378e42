/*
 * Exposes OverlayLayoutTask here as WebViewLayoutTask, one type.
 */
package com.app.web.draw.task

typealias WebViewLayoutTask = app.h5.play.overlay.OverlayLayoutTask
