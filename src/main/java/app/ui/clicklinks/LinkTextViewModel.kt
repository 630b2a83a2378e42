/*
 * Turns plain text into a SpannableStringBuilder in which two keywords become clickable,
 * underlined links, each logging an event through CacheEventDispatcher and then calling a report
 * function. buildLinkedText hands each keyword and its callback to applyLinkSpan, which marks the
 * first match with a LinkClickableSpan. When clicked, the span clears the TextView highlight
 * before running the callback; when drawn, it takes its text color from the application theme.
 */
package app.ui.clicklinks

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.core.framework.arch.di.holder.AppComponentHolder
import app.base.core.framework.arch.viewmodel.base.BaseViewModel
import app.base.core.framework.ui.theme.ThemeUtils
import app.cache.util.CacheEventDispatcher
import app.common.util.text.codec.StringCodec
import app.crash.report.sendAlert
import app.crash.report.sendReport
import com.qq.e.R
import androidx.lifecycle.MutableLiveData
import lib.strings.StringDecoder

class LinkTextViewModel : BaseViewModel() {

    val firstTextLiveData: MutableLiveData<CharSequence> = MutableLiveData()
    val secondTextLiveData: MutableLiveData<CharSequence> = MutableLiveData()

    /**
     * Both links are added to the same builder; a keyword that is absent gets no link, and the
     * rest of the text is returned as is.
     */
    fun buildLinkedText(text: CharSequence): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder(text)

        applyLinkSpan(
            spannableBuilder,
            StringCodec.decode(byteArrayOf(), 206)
        ) {
            // A click logs the event before sending the report.
            CacheEventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 53))
            sendReport()
        }

        applyLinkSpan(
            spannableBuilder,
            StringDecoder.decode(byteArrayOf(), 210)
        ) {
            CacheEventDispatcher.logEvent(StringCodec.decode(byteArrayOf(), 198))
            sendAlert()
        }

        return spannableBuilder
    }

    // Makes the first occurrence of the keyword clickable; does nothing if it is absent.
    fun applyLinkSpan(
        spannableBuilder: SpannableStringBuilder,
        keyword: String,
        action: () -> Unit
    ) {
        // indexOf returns only the first match, so later repeats of the keyword stay plain; e.g.
        // "abc" in "x abc abc" gives index 2 and a span from 2 up to, but not including, 5.
        val index = spannableBuilder.indexOf(keyword)
        if (index == -1) return

        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the keyword does not join
        // the link.
        spannableBuilder.setSpan(
            LinkClickableSpan(action),
            index,
            index + keyword.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Wraps a callback as a ClickableSpan that draws its text underlined in the theme color.
     */
    class LinkClickableSpan(
        val action: () -> Unit
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // A transparent highlight stops the TextView from painting a colored box over the
            // tapped link; other views skip this step.
            if (widget is TextView) {
                widget.highlightColor = Color.TRANSPARENT
            }
            action.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            // ClickableSpan's default link styling is applied first, and the color and underline
            // set below replace it.
            super.updateDrawState(ds)
            val baseAppComponent = AppComponentHolder.baseAppComponent
            val application = baseAppComponent.application()

            // Uses the theme's primary color when it resolves, otherwise a fixed fallback color.
            var primaryColor: Int
            // A non-zero result is used as a color resource id for ContextCompat.getColor.
            if (ThemeUtils.resolveAttribute(application, R.attr.colorPrimary) != 0) {
                primaryColor = ContextCompat.getColor(
                    application,
                    ThemeUtils.resolveAttribute(application, R.attr.colorPrimary)
                )
            } else {
                primaryColor = Color.parseColor("")
            }

            ds.color = primaryColor
            ds.isUnderlineText = true
        }
    }

}
