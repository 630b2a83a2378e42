package app.core.scenes.impl.ui.popup.scene.registry

import com.tz.scenes.impl.ui.popup.manager.PopupSceneBase
import scenes.popup.model.ApkUselessPopupScenes
import scenes.popup.model.AppRemovePopupScenes
import scenes.popup.model.CleanPopupScene
import scenes.popup.model.KeywordHighlightScene
import scenes.popup.model.RechargeInPopupScenes
import scenes.popup.model.TaskPopupScene
import scenes.popup.model.WechatCleanPopupScenes

/**
 * The event pop-up scenes, each under the scene id that its card gives (the memory scene's card gives none: 0).
 * The battery time scene (`TaskCountdownScene`, id 14) is not held: creating it reads the battery monitor, which
 * stops at the hidden name of the battery service.
 */
class PopupSceneRegistry private constructor() {
    val scenes: Map<Int, PopupSceneBase> = linkedMapOf(
        0 to TaskPopupScene(),
        11 to WechatCleanPopupScenes(),
        13 to RechargeInPopupScenes(),
        18 to ApkUselessPopupScenes(),
        19 to CleanPopupScene(),
        21 to AppRemovePopupScenes(),
        25 to KeywordHighlightScene(),
    )

    fun getScene(id: Int): PopupSceneBase? = scenes[id]

    /** Clears what the scenes' steps found once a pop-up has closed, so that each scene looks again the next time. */
    fun refreshIfExpired() = scenes.values.filter { it.hasCard }.forEach { it.cleanTaskData() }

    companion object {
        private val registry by lazy { PopupSceneRegistry() }

        @JvmStatic
        fun getInstance(): PopupSceneRegistry = registry
    }
}
