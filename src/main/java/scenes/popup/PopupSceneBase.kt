/*
 * Lets scenes.popup code refer to the popup manager's base scene briefly.
 */
package scenes.popup

typealias PopupSceneBase = com.tz.scenes.impl.ui.popup.manager.PopupSceneBase
