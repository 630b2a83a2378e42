/*
 * Makes the manager's PopupSceneBase available in this config package, unchanged.
 */
package com.app.scenes.impl.ui.popup.config

typealias PopupSceneBase = com.tz.scenes.impl.ui.popup.manager.PopupSceneBase
