/*
 * Shows a toast with a custom layout from the application context. The text from the first '【'
 * through the first '】' is colored, brackets included. Both bracket indices are written to the
 * config store's log before the toast is shown.
 */
package app.wallpaper.guide

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.base.lib.common.app.util.AppComponentHolder
import app.text.format.core.StringAppender
import app.image.utils.ConfigRegistry
import com.android.dctsrjo.zuctsbanana.R
import common.text.StringDecoder

object ToastHelper {
    fun show(
        message: CharSequence,
        anchor: Int = 17,
        offsetTop: Int = 0
    ) {
        val toast1 = Toast(AppComponentHolder.baseAppComponent.application())
        val view: View =
            LayoutInflater.from(AppComponentHolder.baseAppComponent.application()).inflate(R.layout.qe_, null)

        //设置toast显示内容
        val tv = view.findViewById<TextView>(com.qq.e.R.id.content)
        val builder = SpannableStringBuilder(message)
        // Each scan stops at the first match and keeps -1 when the character is missing.
        var startIndex = -1
        for (i in message.indices) {
            if (message[i] == '\u3010') {
                startIndex = i
                break
            }
        }
        var endIndex = -1
        for (i in message.indices) {
            if (message[i] == '\u3011') {
                endIndex = i
                break
            }
        }
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 0))
        // For "ab【cd】", startIndex is 2 and endIndex is 5, so the span covers 2 to 6. When a
        // bracket is missing, or the first '】' comes before the first '【', no span is applied.
        if (startIndex >= 0 && endIndex >= startIndex) {
            builder.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val store = ConfigRegistry.store
        val logText = StringBuilder()
        // The logged text includes both indices, so a -1 shows a missing bracket.
        StringAppender.appendDecoded(byteArrayOf(), 125, logText, startIndex)
        store.log(logText.append(StringDecoder.decode(byteArrayOf(), 181)).append(endIndex).toString())

        tv.text = builder

        //设置toast参数
        toast1.view = view

        toast1.duration = offsetTop
        // anchor is passed as the gravity with zero x and y offsets.
        toast1.setGravity(anchor, 0, 0)
        toast1.show()
    }
}
