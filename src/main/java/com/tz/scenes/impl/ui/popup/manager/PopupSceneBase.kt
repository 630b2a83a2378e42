package com.tz.scenes.impl.ui.popup.manager

import androidx.fragment.app.Fragment
import app.ad.callback.BooleanResultConsumer
import app.data.items.ListItem
import app.data.items.SceneRow
import app.popup.result.PopupResultFragment
import app.scan.EventLogger
import app.popup.scenes.pre.PopupScenesPreFragment
import app.ui.fingerprint.layout.AdDialog

/**
 * An event pop-up scene: its card (texts, scene id, rank), its task's steps, its icon, and the checks that tell
 * whether it is due. The steps write their results (tooltip, hint) into the [card].
 */
abstract class PopupSceneBase {
    private val cardLazy = lazy { getConfig() }

    /** The scene's card, built once by [getConfig]. */
    val card: ListItem by cardLazy

    /** Whether the card has been built, by a page or a check that read it. */
    val hasCard: Boolean
        get() = cardLazy.isInitialized()

    abstract fun getConfig(): ListItem

    abstract fun getTaskData(): SceneRow?

    /** The scene's icon; 0 where the scene gives none. */
    open fun getIconRes(): Int = 0

    /** Whether what the scene found is enough to show it; the pop-up picker asks this of every scene. */
    open fun isReady(arg: Any?): Boolean = true

    /** Checks, or scans again, what the scene would show for [arg] (the trigger's data) before it is shown. */
    open suspend fun isAllowed(arg: Any?): Boolean = isReady(arg)

    /** The page that leads into the scene (its icon, texts and button); [onDone] once it is left. */
    fun createGuideFragment(onDone: () -> Unit): Fragment = PopupScenesPreFragment.newInstance { _, _ -> onDone() }

    /** The scene's own page (its message and the confirm and dismiss buttons); [onComplete] once one is pressed. */
    open fun createFragment(onComplete: BooleanResultConsumer<Fragment, Boolean>): Fragment =
        AdDialog.newInstance { fragment, result, _ -> onComplete.accept(fragment, result) }

    fun createNativeFragment(onDone: () -> Unit): Fragment = createFragment { _, _ -> onDone() }

    /** The page of what the scene's task found; [onDone] once it has shown long enough. */
    fun createResultFragment(onDone: () -> Unit): Fragment =
        PopupResultFragment().apply { onDismiss = BooleanResultConsumer { _, _ -> onDone() } }

    /** Reports that the scene's page was confirmed, under its card's label. */
    fun reportConfirm() = EventLogger.log(card.label)

    /** Clears the results that the task's steps wrote into the card. */
    fun cleanTaskData() {
        card.tooltip = ""
        card.hint = ""
    }
}
