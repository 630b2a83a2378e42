package scenes.popup.model

import android.graphics.Color
import android.text.SpannableString
import app.battery.BatteryMonitor
import app.data.items.ListItem
import app.data.items.SceneRow
import app.data.items.TaskItem
import app.lazy.StringDecoder
import app.text.TextHelper
import com.android.dctsrjo.zuctsbanana.R
import common.text.TextDecoder
import kotlinx.coroutines.delay
import scenes.popup.PopupSceneBase
import java.util.concurrent.TimeUnit

class TaskCountdownScene : PopupSceneBase() {

    override fun getIconRes(): Int = R.drawable.ldf

    val countdownText: String

    init {
        // Scales 27h13m by the current level (percent) and splits the result into hours and minutes
        val base = TimeUnit.HOURS.toMillis(27) + TimeUnit.MINUTES.toMillis(13)
        val raw = Math.round(base.toDouble() * BatteryMonitor.currentState.level / 100.0)
        val secs = raw / 1000L / 60L
        val m = secs / 60L
        val s = secs - m * 60L
        countdownText = if (m > 0L) {
            TextDecoder.decodeB(byteArrayOf(), 159).let { du ->
                "${m}${du}${s}${""}"
            }
        } else {
            "${s}${""}"
        }
    }

    override fun getTaskData(): SceneRow {
        val tasks = ArrayList<TaskItem>().apply {
            add(TaskItem(TextDecoder.decodeB(byteArrayOf(), 13)) {
                card.tooltip = StringDecoder.decodeA(byteArrayOf(), 62)
                delay(700)
                true
            })
            add(TaskItem(TextDecoder.decodeB(byteArrayOf(), 195)) { delay(700); true })
        }
        return SceneRow(TextDecoder.decodeB(byteArrayOf(), 38), "", tasks)
    }

    override fun getConfig(): ListItem {
        val title = TextDecoder.decodeB(byteArrayOf(), 76)
        val titleColor = StringDecoder.decodeA(byteArrayOf(), 80)
        val keywordColor = StringDecoder.decodeA(byteArrayOf(), 107)
        val contentText = TextDecoder.decodeB(byteArrayOf(), 56)
        val keywords = TextHelper.appendWithSuffix(
            StringBuilder().append(StringDecoder.decodeA(byteArrayOf(), 166)), countdownText, '\u949F'
        )
        val highlight = TextHelper.appendWithSuffix(StringBuilder(), countdownText, '\u949F')
        val color = Color.parseColor(StringDecoder.decodeA(byteArrayOf(), 217))
        val keys = arrayOf<String?>(highlight)
        val highlightedContent = SpannableString(keywords)
        // Colors each key; stops at the first key that is not found
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = keywords.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    TextHelper.setColorSpan(color, highlightedContent, start, key.length + start, 33)
                }
            }
        }
        return ListItem(
            4,
            title,
            titleColor,
            "",
            keywordColor,
            contentText,
            highlightedContent,
            StringDecoder.decodeA(byteArrayOf(), 250),
            ""
        ).apply { index = 14 }
    }
}
