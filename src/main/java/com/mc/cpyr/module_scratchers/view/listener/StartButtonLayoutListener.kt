/*
 * Names LayoutChangeListener StartButtonLayoutListener for the scratch page's listeners.
 */
package com.mc.cpyr.module_scratchers.view.listener

typealias StartButtonLayoutListener = app.scratch.ui.overlay.LayoutChangeListener
