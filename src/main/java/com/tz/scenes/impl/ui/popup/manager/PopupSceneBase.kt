package com.tz.scenes.impl.ui.popup.manager

import app.data.items.ListItem
import app.data.items.SceneRow

/**
 * An event pop-up scene: its card (texts, scene id, rank), its task's steps, its icon, and the checks that tell
 * whether it is due. The steps write their results (tooltip, hint) into the [card].
 */
abstract class PopupSceneBase {
    /** The scene's card, built once by [getConfig]. */
    val card: ListItem by lazy { getConfig() }

    abstract fun getConfig(): ListItem

    abstract fun getTaskData(): SceneRow?

    abstract fun getIconRes(): Int

    /** Whether what the scene found is enough to show it; the pop-up picker asks this of every scene. */
    open fun isReady(arg: Any?): Boolean = true

    /** Checks, or scans again, what the scene would show for [arg] (the trigger's data) before it is shown. */
    open suspend fun isAllowed(arg: Any?): Boolean = isReady(arg)

    /** Clears the results that the task's steps wrote into the card. */
    fun cleanTaskData() {
        card.tooltip = ""
        card.hint = ""
    }
}
