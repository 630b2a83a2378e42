/*
 * Builds a new ItemPickerPopup for each emitted list and routes the popup's callbacks, and its
 * adapter's, back to the fragment.
 */
package app.background.gallery.dialog

import androidx.lifecycle.Observer
import app.ad.ui.model.ItemGroup
import app.ui.popup.ItemPickerPopup
import com.android.dctsrjo.zuctsbanana.R
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class GalleryListObserver(val gallery: GalleryDialogFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value makes this cast throw.
        @Suppress("UNCHECKED_CAST") val list = value as List<ItemGroup>
        gallery.popupWindow = ItemPickerPopup(gallery.requireActivity(), list).also {
            it.animationStyle = R.style.z0k
            it.adapter.listener = gallery
            it.listener = gallery
        }
    }
}
