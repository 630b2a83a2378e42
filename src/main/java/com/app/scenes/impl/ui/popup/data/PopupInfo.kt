/*
 * Lets popup code use ListItem under the name PopupInfo.
 */
package com.app.scenes.impl.ui.popup.data

typealias PopupInfo = app.data.items.ListItem
