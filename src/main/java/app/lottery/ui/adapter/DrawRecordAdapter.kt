/*
 * Binds each draw entry to a list row: a coloured progress label, an action button whose look and
 * enabled state follow the entry, a round-dependent image and a total label. Colour and button
 * state are chosen per row from the entry's drawn, total and finished values. Button clicks reach
 * the adapter's child-click listener through the id registered in init.
 */
package app.lottery.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.android.dctsrjo.zuctsbanana.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.lottery.model.DrawSchedule
import app.util.text.codec.bytes.ByteArrayStringDecoder
import lib.strings.StringDecoder

class DrawRecordAdapter(data: List<DrawSchedule.DrawEntry>) :
    BaseQuickAdapter<DrawSchedule.DrawEntry, BaseViewHolder>(
        R.layout.kjw,
        data.toMutableList(),
    ) {

    init {
        addChildClickViewIds(R.id.cww)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: DrawSchedule.DrawEntry,
    ) {
        val round = item.round
        val drawn = item.drawn
        val total = item.total
        val s = "$round${StringDecoder.decode(byteArrayOf(), 224)}$drawn/$total"

        val spannableString = SpannableString(s)
        // Text after the first separator is coloured. If indexOf finds no separator it returns -1,
        // the start becomes 0 and the whole label is coloured.
        if (drawn == total) {
            val resultStart = s.indexOf(StringDecoder.decode(byteArrayOf(), 92)) + 1
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.dxr)),
                resultStart,
                s.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val scheduleStart = s.indexOf(ByteArrayStringDecoder.decode(byteArrayOf(), 75)) + 1
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.pk3)),
                scheduleStart,
                s.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        holder.setText(R.id.y1l, spannableString)

        // Only a finished entry gets an enabled button. A full but unfinished entry and an
        // incomplete one both stay disabled and differ only in background and text.
        if (item.finished) {
            holder.setBackgroundResource(R.id.cww, R.drawable.cbt)
                .setText(R.id.cww, StringDecoder.decode(byteArrayOf(), 69))
                .setEnabled(R.id.cww, true)
        } else if (drawn == total) {
            holder.setBackgroundResource(R.id.cww, R.drawable.hn3)
                .setText(R.id.cww, StringDecoder.decode(byteArrayOf(), 10))
                .setEnabled(R.id.cww, false)
        } else {
            holder.setBackgroundResource(R.id.cww, R.drawable.cbt)
                .setText(R.id.cww, StringDecoder.decode(byteArrayOf(), 147))
                .setEnabled(R.id.cww, false)
        }

        // Round 1 has its own image, and every other round value shares the second one.
        if (item.round == 1) {
            holder.setImageResource(R.id.oj9, R.drawable.u8g)
        } else {
            holder.setImageResource(R.id.oj9, R.drawable.slt)
        }

        holder.setText(
            R.id.np2,
            ByteArrayStringDecoder.decode(byteArrayOf(), 105) + item.total +
                ByteArrayStringDecoder.decode(byteArrayOf(), 222)
        )
    }
}
