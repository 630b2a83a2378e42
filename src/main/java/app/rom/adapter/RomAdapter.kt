/*
 * Binds each SwitchItem into a row that shows the title and a checkbox.
 */
package app.rom.adapter

import androidx.appcompat.widget.AppCompatCheckBox
import app.guide.model.SwitchItem
import com.android.dctsrjo.zuctsbanana.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RomAdapter : BaseQuickAdapter<SwitchItem, BaseViewHolder>(R.layout.um7) {
    override fun convert(holder: BaseViewHolder, item: SwitchItem) {
        holder.setText(R.id.lkq, item.title)
        // This runs on every bind, so a recycled checkbox takes this item's flag and never keeps
        // an earlier row's state.
        holder.getView<AppCompatCheckBox>(R.id.wby).isChecked = item.enabled
    }
}
