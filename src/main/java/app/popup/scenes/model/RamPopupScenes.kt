/*
 * Supplies a popup scene to the popup manager base class: the text fields and priority of the
 * popup, a list of tasks with a title, and an icon. The task list has three entries, and each one
 * pauses 700 ms and returns true. Only the first does real work: it cleans memory through
 * RamCleaner and writes the cleaned amount into the popup's message.
 */
package app.popup.scenes.model

import com.android.cleaner.app.R
import com.app.scenes.impl.ui.popup.data.PopupInfo
import com.app.scenes.impl.ui.popup.data.PopupTask
import com.app.scenes.impl.ui.popup.data.PopupTaskData
import com.app.scenes.impl.ui.popup.manager.PopupScenes
import com.common.text.codec.core.StringCodec
import com.common.util.builder.StringBuilders
import com.device.memory.clean.RamCleaner
import kotlinx.coroutines.delay
import support.strings.TextDecoder

class RamPopupScenes : PopupScenes() {
    override fun createPopupInfo(): PopupInfo {
        return PopupInfo(
            1,
            StringCodec.decode(byteArrayOf(), 43),
            StringCodec.decode(byteArrayOf(), 78),
            "",
            StringCodec.decode(byteArrayOf(), 115),
            TextDecoder.decode(byteArrayOf(), 216),
            StringCodec.decode(byteArrayOf(), 113),
            StringCodec.decode(byteArrayOf(), 159),
            ""
        ).apply {
            // Priority is set on the built object through apply instead of being passed to the
            // constructor.
            priority = 5
        }
    }

    override fun getTaskData(): PopupTaskData {
        val taskList = ArrayList<PopupTask>()

        // Formats the value returned by cleanMemory into the builder, then appends a decoded
        // suffix before setting it as the message.
        taskList.add(PopupTask(TextDecoder.decode(byteArrayOf(), 253)) {
            val cleanedMemory = RamCleaner.cleanMemory()
            val popupInfo = getPopupInfo()
            val builder = StringBuilder()
            StringBuilders.appendDecoded(byteArrayOf(), 32, builder, cleanedMemory)
            // Shows the cleaned amount in the popup before the next step runs
            popupInfo.setMessage(builder.append(TextDecoder.decode(byteArrayOf(), 20)).toString())
            // Because delay is a suspending call, this task body runs inside a coroutine.
            delay(700)
            true
        })

        // The other two tasks do no work beyond the pause.
        taskList.add(PopupTask(StringCodec.decode(byteArrayOf(), 65)) {
            delay(700)
            true
        })
        taskList.add(PopupTask(TextDecoder.decode(byteArrayOf(), 159)) {
            delay(700)
            true
        })

        // Wraps the three tasks with a decoded title and an empty second field.
        return PopupTaskData(StringCodec.decode(byteArrayOf(), 217), "", taskList)
    }

    override fun getIconRes(): Int = R.drawable.seb
}
