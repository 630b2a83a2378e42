/*
 * Mirrors the manager's PopupSceneBase under this package, as the same type.
 */
package com.app.scenes.impl.ui.popup.manager

typealias PopupSceneBase = com.tz.scenes.impl.ui.popup.manager.PopupSceneBase
