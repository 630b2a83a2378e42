/*
 * Names AdStatusCallback AwardDialogCallback for the scratch page's listeners.
 */
package com.mc.cpyr.module_scratchers.view.listener

typealias AwardDialogCallback = app.scratch.ui.overlay.AdStatusCallback
