/*
 * Defines a popup scene whose task has a title and three steps. Each step is a suspending block
 * that waits 700 ms and returns true. The middle step first sets the card's tooltip and hint.
 * getConfig returns a list entry built from fixed and decoded values, and getIconRes returns a
 * drawable resource.
 */
package scenes.popup.model

import codec.strings.StringDecoder
import com.android.dctsrjo.zuctsbanana.R
import app.data.items.ListItem
import app.data.items.Step
import com.app.scenes.impl.ui.popup.data.TaskData
import com.app.scenes.impl.ui.popup.manager.PopupSceneBase
import com.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.delay

class RechargeInPopupScenes : PopupSceneBase() {
    override fun getTaskData(): TaskData {
        return TaskData(
            StringDecoder.decode(byteArrayOf(), 178),
            "",
            arrayListOf(
                Step(
                    ByteStringDecoder.decode(byteArrayOf(), 3),
                ) {
                    // Each step holds its position for 700 ms before returning true.
                    delay(700L)
                    true
                },
                Step(
                    StringDecoder.decode(byteArrayOf(), 19),
                ) {
                    // The card is updated before the wait, so its tooltip and hint are already set
                    // while this step waits.
                    val popupItem = card
                    popupItem.tooltip = ByteStringDecoder.decode(byteArrayOf(), 211)
                    popupItem.hint = StringDecoder.decode(byteArrayOf(), 106)
                    delay(700L)
                    true
                },
                Step(
                    StringDecoder.decode(byteArrayOf(), 29),
                ) {
                    delay(700L)
                    true
                }
            )
        )
    }

    override fun getConfig(): ListItem {
        return ListItem(
            3,
            StringDecoder.decode(byteArrayOf(), 5),
            ByteStringDecoder.decode(byteArrayOf(), 104),
            "",
            StringDecoder.decode(byteArrayOf(), 43),
            StringDecoder.decode(byteArrayOf(), 247),
            ByteStringDecoder.decode(byteArrayOf(), 121),
            StringDecoder.decode(byteArrayOf(), 4),
            "",
        ).apply {
            // Index and label are assigned in apply after the ListItem is constructed.
            index = 13
            label = ""

        }
    }

    override fun getIconRes(): Int = R.drawable.f82
}
