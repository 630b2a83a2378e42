/*
 * Gives Step the name PopupTask in this package, the same type.
 */
package com.app.scenes.impl.ui.popup.data

typealias PopupTask = app.data.items.Step
