/*
 * Defines a popup scene whose check accepts only a non-empty string argument and whose task runs
 * three steps. The first step kills background apps through ProcessUtils. The second runs
 * cleanTaskData on the IO dispatcher. The third only waits. Each step then pauses 700 ms and
 * returns true without checking the outcome of its work. getConfig builds the scene's list entry
 * and getIconRes supplies its icon.
 */
package scenes.popup.model

import app.crash.report.ProcessUtils
import app.text.codec.ByteStringDecoder
import com.android.dctsrjo.zuctsbanana.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.data.items.ListItem
import app.data.items.SceneRow
import app.data.items.Step
import scenes.popup.PopupSceneBase
import support.strings.StringDecoder

/**
 * 应用卸载弹窗场景。
 *
 * 任务共三步，每步结束后延迟 700ms。
 * canShow：参数需为非空且长度不为零的字符串。
 */
class AppRemovePopupScenes : PopupSceneBase() {

    override fun getIconRes(): Int {
        return R.drawable.wk9
    }

    /**
     * A null or non-String argument casts to null and is rejected the same way as an empty string.
     * Any other string yields true after a switch to the IO dispatcher.
     */
    override suspend fun isAllowed(context: Any?): Boolean {
        // 参数需为非空非零长度字符串
        val input = context as? String
        if (input.isNullOrEmpty()) return false
        return withContext(Dispatchers.IO) { true }
    }

    override fun getTaskData(): SceneRow {
        val steps = mutableListOf<Step>()
        steps.add(Step(StringDecoder.decode(byteArrayOf(), 191)) {
            ProcessUtils.killBackgroundApps()
            delay(700L)
            true
        })
        steps.add(Step(StringDecoder.decode(byteArrayOf(), 193)) {
            withContext(Dispatchers.IO) {
                cleanTaskData()
            }
            delay(700L)
            true
        })
        steps.add(Step(StringDecoder.decode(byteArrayOf(), 242)) {
            delay(700L)
            true
        })
        return SceneRow(StringDecoder.decode(byteArrayOf(), 28), "", steps)
    }

    override fun getConfig(): ListItem {
        return ListItem(
            7,
            ByteStringDecoder.decode(byteArrayOf(), 234),
            StringDecoder.decode(byteArrayOf(), 172),
            "",
            StringDecoder.decode(byteArrayOf(), 110),
            StringDecoder.decode(byteArrayOf(), 197),
            ByteStringDecoder.decode(byteArrayOf(), 118),
            StringDecoder.decode(byteArrayOf(), 111),
            ByteStringDecoder.decode(byteArrayOf(), 164)
        ).apply {
            index = 21
            label = ""
        }
    }
}
