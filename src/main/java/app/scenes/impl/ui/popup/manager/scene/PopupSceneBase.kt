/*
 * com.tz.scenes's PopupSceneBase, reachable from this package by the same simple name.
 */
package app.scenes.impl.ui.popup.manager.scene

typealias PopupSceneBase = com.tz.scenes.impl.ui.popup.manager.PopupSceneBase
