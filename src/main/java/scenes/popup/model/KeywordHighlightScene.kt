package scenes.popup.model

import android.graphics.Color
import android.text.SpannableString
import app.data.items.ListItem
import app.data.items.SceneRow
import app.lazy.StringDecoder
import app.text.TextHelper
import com.android.dctsrjo.zuctsbanana.R
import common.text.TextDecoder
import scenes.popup.PopupSceneBase

class KeywordHighlightScene : PopupSceneBase() {

    override fun getIconRes(): Int = R.drawable.i4k

    override fun getConfig(): ListItem {
        return ListItem(
            9,
            StringDecoder.decodeA(byteArrayOf(), 61),
            "",
            "",
            TextDecoder.decodeB(byteArrayOf(), 241),
            StringDecoder.decodeA(byteArrayOf(), 234),
            TextDecoder.decodeB(byteArrayOf(), 38),
            "",
            "",
            false
        ).apply { index = 25 }
    }

    override fun getTaskData(): SceneRow? = null

    override suspend fun isAllowed(param: Any?): Boolean {
        val input = param as? String
        val count = input?.toIntOrNull() ?: 4
        val template = TextHelper.decodeWithBuilder(byteArrayOf(), 108, StringBuilder().append(count - 1))
        val popupData = card
        val content = StringDecoder.decodeA(byteArrayOf(), 161) + template + ""
        val color = Color.parseColor(TextDecoder.decodeB(byteArrayOf(), 202))
        val keys = arrayOf<String?>(template.toString())
        val highlighted = SpannableString(content)
        // Colors and bolds each key; stops at the first key that is not found
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    TextHelper.setColorSpan(color, highlighted, start, key.length + start, 33)
                    TextHelper.setStyleSpan(1, highlighted, start, key.length + start, 33)
                }
            }
        }
        popupData.body = highlighted
        return true
    }
}
