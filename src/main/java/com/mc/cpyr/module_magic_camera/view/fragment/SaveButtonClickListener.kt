/*
 * Handles a tap on the result screen's save button by first dispatching two events and disabling
 * the button. It then reads the image of the item at the fragment's selectedIndex and records it.
 * If that image exists, it is saved to the gallery in a coroutine on the main dispatcher, bound to
 * the fragment's lifecycle. The save result is recorded and stored in that item's valid flag. The
 * result is also shown through the button text and a dialog whose message depends on success or
 * failure.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.cache.util.CacheEventDispatcher
import app.ad.display.FaceTypeManager
import app.image.utils.ConfigRegistry
import app.image.utils.ImageUtils
import app.text.codec.internal.strings.StringDecoder

import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class SaveButtonClickListener(
    private val fragment: FenriZaResultFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        CacheEventDispatcher.dispatch(StringDecoder.decode(
            byteArrayOf(),
            90
        ))
        FaceTypeManager.reportFaceEvent(StringDecoder.decode(
            byteArrayOf(),
            23
        ))
        // The cast throws if the clicked view is null or not an AppCompatButton.
        val button = v as AppCompatButton
        // This listener never re-enables the button, so a second tap cannot start another save.
        button.isEnabled = false
        val currentBitmap = fragment.items[fragment.selectedIndex].snapshot?.image
        ConfigRegistry.getStore()
            .record(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 251) + currentBitmap)
        // With no image, the click ends here and the button stays disabled.
        if (currentBitmap == null)
        else {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                val context = fragment.requireContext()
                val isSuccess = ImageUtils.saveToGallery2(context, currentBitmap)
                ConfigRegistry.getStore()
                    .record(o0O0oOoO_2.ooOoO0o(
                        byteArrayOf(),
                        208
                    ) + isSuccess)
                // The item is looked up again by selectedIndex after the save finishes, so the
                // index at that moment decides which item gets the flag.
                if (isSuccess) {
                    fragment.items[fragment.selectedIndex].valid = true
                    button.text = StringDecoder.decode(
                        byteArrayOf(),
                        78
                    )
                    FenriZaResultFragment.showDialog(
                        fragment,
                        fragment.getString(
                            com.android.dctsrjo.zuctsbanana.R.string.ik6
                        ),
                        isSuccess
                    )
                } else {
                    fragment.items[fragment.selectedIndex].valid = false
                    button.text = StringDecoder.decode(
                        byteArrayOf(),
                        50
                    )
                    FenriZaResultFragment.showDialog(
                        fragment,
                        fragment.getString(
                            com.android.dctsrjo.zuctsbanana.R.string.rsm
                        ),
                        isSuccess
                    )
                }
            }
        }
    }
}
