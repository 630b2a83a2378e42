/*
 * Builds a popup scene from three steps, plus its list-row layout and icon, by overriding the
 * PopupSceneBase hooks. getTaskData collects the Step objects into a SceneRow. Only the first step
 * does work: it calls ProcessUtils.killBackgroundApps and puts the returned value into the scene
 * item's tooltip. The other two steps only wait. Each step's onRunStep suspends for 700 ms and
 * returns true.
 */
package scenes.popup.model

import app.crash.report.ProcessUtils
import app.data.items.ListItem
import app.data.items.SceneRow
import app.data.items.Step
import app.util.format.builder.ArgAppender
import app.util.text.codec.bytes.ByteStringDecoder
import com.android.dctsrjo.zuctsbanana.R
import kotlinx.coroutines.delay
import lib.text.StringDecoder
import scenes.popup.PopupSceneBase

class ContentCallback : PopupSceneBase() {
    override fun getTaskData(): SceneRow {
        val taskList = arrayListOf<Step>()
        // The tooltip is set before the delay, so the value appears while this step is still
        // running.
        taskList.add(Step(
            stepTitle = ByteStringDecoder.decode(byteArrayOf(), 203),
            onRunStep = {
                val freedValue = ProcessUtils.killBackgroundApps()
                val item = getSceneItem()
                // Tooltip: decoded prefix with the value, followed by a decoded suffix
                val builder = StringBuilder()
                ArgAppender.appendDecoded(byteArrayOf(), 73, builder, freedValue)
                item.setTooltip(tooltip = builder.append(ByteStringDecoder.decode(byteArrayOf(), 162)).toString())
                delay(700)
                true
            }))

        // This step only pauses and reports success.
        taskList.add(Step(
            stepTitle = StringDecoder.decode(byteArrayOf(), 112),
            onRunStep = {
                delay(700)
                true
            }))

        taskList.add(Step(
            stepTitle = StringDecoder.decode(byteArrayOf(), 58),
            onRunStep = {
                delay(700)
                true
            }))

        return SceneRow(title = ByteStringDecoder.decode(byteArrayOf(), 241), icon = "", stepList = taskList)
    }

    override fun getLayout(): ListItem {
        // The returned ListItem gets category 1 and empty link and tooltip, and priority is
        // assigned afterwards through apply.
        return ListItem(category = 1, title = ByteStringDecoder.decode(byteArrayOf(), 25), summary = StringDecoder.decode(byteArrayOf(), 38), link = "", pic = StringDecoder.decode(byteArrayOf(), 238), StringDecoder.decode(byteArrayOf(), 146), video = StringDecoder.decode(byteArrayOf(), 3), icon = StringDecoder.decode(byteArrayOf(), 97), tooltip = "").apply {
            priority = 7
        }
    }

    override fun getIconRes(): Int = R.drawable.ic_phone_speed
}
