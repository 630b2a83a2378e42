/*
 * A row click callback that records the clicked position and forwards valid clicks, with the
 * item's model, to the dialog's item click listener.
 */
package app.ads.adapter

import android.view.View
import app.face.model.FaceInfo
import app.image.utils.ConfigRegistry
import app.util.text.ByteArrayStringDecoder

class ItemClickHandler internal constructor(
    private val listener: BaseBindingDialogFragment,
    private val viewHolder: AppInstallPopupScenes,
    private val item: FaceInfo
) : (View) -> Unit {
    override fun invoke(it: View) {
        // 用 viewHolder.adapterPosition（真实 adapter position）
        val pos = viewHolder.adapterPosition
        // 记录点击位置
        ConfigRegistry.Instance.store.record(ByteArrayStringDecoder.decode(byteArrayOf(), 70) + pos)
        // Recording happens first, so a click with no position (-1) or with an empty token is
        // recorded but not forwarded.
        if (pos < 0 || item.token.isEmpty()) return
        listener.itemClickListener.onItemClick(it, pos, item.model)
    }
}
