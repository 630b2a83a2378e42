/*
 * Exposes SceneRow here as PopupTaskData, interchangeable with the original.
 */
package com.app.scenes.impl.ui.popup.data

typealias PopupTaskData = app.data.items.SceneRow
