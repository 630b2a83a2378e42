/*
 * Binds each SwitchItem into a row with a title and a button. The button gets a rounded rectangle
 * background, and its text depends on the item's flag. Enabled rows get a decoded caption.
 * Disabled rows show the label passed to the constructor.
 */
package app.rom.adapter

import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import app.drawable.shape.ShapeBuilder
import app.guide.model.SwitchItem
import app.util.text.ByteArrayStringDecoder
import com.android.dctsrjo.zuctsbanana.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.drawable.Shape
import lib.text.StringDecoder

class ButtonAdapter(@JvmField val label: String) : BaseQuickAdapter<SwitchItem, BaseViewHolder>(R.layout.d78) {
    override fun convert(holder: BaseViewHolder, item: SwitchItem) {
        holder.setText(R.id.afy, item.title)
        // The view is looked up as AppCompatButton and held as its superclass Button.
        val view: Button = holder.getView<AppCompatButton>(R.id.z7r)
        // Both branches set the background and the text, because a recycled holder keeps whatever
        // the previous item left there.
        if (item.enabled) {
            val builder = ShapeBuilder(Shape.RECTANGLE)
            builder.setText(ByteArrayStringDecoder.decode(byteArrayOf(), 10))
            builder.drawableBuilder.cornerRadius(4.0f, true)
            view.background = builder.drawableBuilder.build()
            view.text = StringDecoder.decode(byteArrayOf(), 51)
        } else {
            val builder = ShapeBuilder(Shape.RECTANGLE)
            builder.setText(ByteArrayStringDecoder.decode(byteArrayOf(), 160))
            builder.drawableBuilder.cornerRadius(4.0f, true)
            view.background = builder.drawableBuilder.build()
            view.text = label
        }
    }
}
