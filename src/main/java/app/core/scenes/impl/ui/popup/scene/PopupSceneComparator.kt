package app.core.scenes.impl.ui.popup.scene

import com.tz.scenes.impl.ui.popup.manager.PopupSceneBase

/** Orders pop-up scenes by their cards' rank, the highest first. */
class PopupSceneComparator : Comparator<PopupSceneBase> {
    override fun compare(first: PopupSceneBase, second: PopupSceneBase): Int =
        second.card.priority.compareTo(first.card.priority)
}
