/*
 * Supplies a popup scene to its base class as a row of timed steps, a list-item configuration and
 * an icon resource. Only the first step has a side effect: it kills background processes and
 * writes a tooltip built from that result into the inherited card object.
 */
package scenes.popup.model

import app.common.format.builder.ArgAppender
import app.common.text.codec.bytes.ByteStringDecoder
import app.crash.report.ProcessUtils
import app.data.items.ListItem
import app.data.items.SceneRow
import app.data.items.Step
import app.scenes.impl.ui.popup.manager.scene.PopupSceneBase
import com.android.booster.app.R
import kotlinx.coroutines.delay
import text.codec.StringDecoder
import java.util.ArrayList

/**
 * 内存弹框场景。
 * taskData: 三个步骤，每步延迟700ms；第一步清理后台进程并把结果写入当前弹框配置。
 * popupConfig: priority=5。
 */
class TaskPopupScene : PopupSceneBase() {

    override fun getTaskData(): SceneRow {
        val steps = ArrayList<Step>()
        steps.add(Step(StringDecoder.decode(byteArrayOf(), 239)) {
            val killed = ProcessUtils.killBackgroundApps()
            val config = card
            val builder = StringBuilder()
            // Decoded text and the kill result are appended to the builder first, and a decoded
            // suffix is added after.
            ArgAppender.appendDecoded(byteArrayOf(), 36, builder, killed)
            config.tooltip = builder.append(StringDecoder.decode(byteArrayOf(), 27)).toString()
            // The wait runs after the tooltip is set, so the new text is already on the card
            // during the pause.
            delay(700)
            true
        })
        steps.add(Step(ByteStringDecoder.decode(byteArrayOf(), 255)) {
            delay(700)
            true
        })
        steps.add(Step(ByteStringDecoder.decode(byteArrayOf(), 80)) {
            delay(700)
            true
        })
        return SceneRow(StringDecoder.decode(byteArrayOf(), 51), "", steps)
    }

    /**
     * priority is assigned through apply on the new ListItem before it is returned.
     */
    override fun getConfig(): ListItem {
        return ListItem(
            1,
            StringDecoder.decode(byteArrayOf(), 193),
            StringDecoder.decode(byteArrayOf(), 70),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 178),
            ByteStringDecoder.decode(byteArrayOf(), 245),
            ByteStringDecoder.decode(byteArrayOf(), 6),
            StringDecoder.decode(byteArrayOf(), 176),
            ""
        ).apply {
            priority = 5
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.jev
    }
}
