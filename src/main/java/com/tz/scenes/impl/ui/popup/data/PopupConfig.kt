/*
 * Gives ListItem the name PopupConfig within this package.
 */
package com.tz.scenes.impl.ui.popup.data

typealias PopupConfig = app.data.items.ListItem
