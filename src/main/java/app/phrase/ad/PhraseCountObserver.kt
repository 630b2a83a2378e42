/*
 * Renders a StatusPair into three labels on the phrase fragment: a count from session.minor, an
 * amount left from stats.pageSize minus stats.offset, and a refresh label from the retries left
 * out of five. Each label joins a prefix string with a number, wraps the result in a
 * SpannableString and puts color and style spans on the first occurrence of that number. The
 * retries left are also stored in the fragment's lookTimes.
 */
package app.phrase.ad

import android.graphics.Color
import android.text.SpannableString
import androidx.lifecycle.Observer
import app.common.crypto.strings.codec.ByteStringDecoder
import app.common.text.span.TextBuilder
import app.features.main.phrase.model.StatusPair
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class PhraseCountObserver<T>(val phraseFragment: PhraseFragment) : Observer<T>
{
    override fun onChanged(o: T)
    {
        // The cast throws ClassCastException if the observed value is not a StatusPair.
        val statusPair = o as StatusPair
        val counterText = statusPair.session.minor.toString()
        val countView = phraseFragment.binding.countView
        val countText = ByteStringDecoder.decode(byteArrayOf(), 56) + counterText + ""
        val countWords = arrayOf<String?>(counterText)
        val countColor = Color.parseColor(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 23))
        val countSpan = SpannableString(countText)
        // Colors and styles the first occurrence of the value inside the text
        if (countColor != 0)
        {
            // The loop runs once, over the single number in countWords; if the number is not
            // found, break leaves the label unstyled.
            for (i in 0 until 1)
            {
                val word = countWords[i]
                if (word != null)
                {
                    // indexOf returns the first match, so if the prefix already holds the same
                    // digits, the spans land there instead of on the appended number.
                    val index = countText.indexOf(word)
                    if (index < 0)
                    {
                        break
                    }
                    TextBuilder.setColorSpan(countColor, countSpan, index, word.length + index, 33)
                    TextBuilder.setStyleSpan(1, countSpan, index, word.length + index, 33)
                }
            }
        }
        countView.text = countSpan

        val stats = statusPair.stats
        val bill = stats.pageSize
        // Clamped at zero: pageSize 10 and offset 3 give 7, while offset 12 gives 0 rather than
        // -2.
        val finalAmount = if (bill > stats.offset) bill - stats.offset else 0
        val finalAmountText = finalAmount.toString()

        val totalBalance = phraseFragment.binding.totalBalance
        val totalText = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 83) + finalAmountText + ""
        val totalWords = arrayOf<String?>(finalAmountText)
        val totalColor = Color.parseColor(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 156))
        val totalSpan = SpannableString(totalText)
        if (totalColor != 0)
        {
            for (i in 0 until 1)
            {
                val word = totalWords[i]
                if (word != null)
                {
                    val index = totalText.indexOf(word)
                    if (index < 0)
                    {
                        break
                    }
                    TextBuilder.setColorSpan(totalColor, totalSpan, index, word.length + index, 33)
                    TextBuilder.setStyleSpan(1, totalSpan, index, word.length + index, 33)
                }
            }
        }
        totalBalance.text = totalSpan

        // Five tries minus used retries: retries 2 leaves 3, and retries of 5 or more leaves zero
        // or less.
        val remaining = 5 - stats.retries
        // Stored before the branch, so lookTimes can hold zero or a negative value.
        phraseFragment.lookTimes = remaining
        if (remaining <= 0)
        {
            // With nothing left, a fixed string replaces the number, so no spans are applied.
            phraseFragment.binding.refreshifi.text = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 146)
        }
        else
        {
            val s = remaining.toString()
            val refreshView = phraseFragment.binding.refreshifi
            val builder = StringBuilder()
            TextBuilder.appendDecoded(byteArrayOf(), 98, builder, s)
            // The refresh text is built by TextBuilder from the builder and s; the spans below
            // expect s to appear in it and skip styling when indexOf returns -1.
            val refreshText = TextBuilder.appendDecodedAndBuild(byteArrayOf(), 218, builder)
            val refreshWords = arrayOf<String?>(s)
            val refreshColor = Color.parseColor(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 3))
            val refreshSpan = SpannableString(refreshText)
            if (refreshColor != 0)
            {
                for (i in 0 until 1)
                {
                    val word = refreshWords[i]
                    if (word != null)
                    {
                        val index = refreshText.indexOf(word)
                        if (index < 0)
                        {
                            break
                        }
                        TextBuilder.setColorSpan(refreshColor, refreshSpan, index, word.length + index, 33)
                        TextBuilder.setStyleSpan(1, refreshSpan, index, word.length + index, 33)
                    }
                }
            }
            refreshView.text = refreshSpan
        }
    }
}
