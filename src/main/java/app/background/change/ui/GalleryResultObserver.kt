/*
 * Observes UiEvent values. On a ToastEvent it logs the message, dismisses the activity's
 * stickerViewModel dialog, and then shows a WallpaperOptionDialog. That dialog's emitted choices
 * go to GalleryPickListener, which reaches the activity through this observer's fragment. Other
 * events are ignored.
 */
package app.background.change.ui

import androidx.lifecycle.Observer
import app.ads.dialog.AdDialogFragment
import app.ads.dialog.WallpaperOptionDialog
import app.image.utils.ConfigRegistry
import app.ui.base.ToastEvent
import app.ui.base.UiEvent
import io.reactivex.rxjava3.kotlin.subscribeBy
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2
import app.background.edit.BackgroundEditActivity

internal class GalleryResultObserver<T>(val fragment: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // Any value that is not a UiEvent fails this cast with ClassCastException, so T must be a
        // UiEvent type in practice.
        val status = t as UiEvent

        when (status) {

            is ToastEvent -> {
                ConfigRegistry.Instance.getStore().log(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 231) + status.message)

                // 隐藏弹窗
                val adDialogFragment: AdDialogFragment = fragment.stickerViewModel
                adDialogFragment.dismiss()

                WallpaperOptionDialog().showForResult(fragment.supportFragmentManager, o0O0oOoO_2.ooOoO0o(byteArrayOf(), 117))
                    .subscribeBy(
                        onNext = GalleryPickListener(
                            this
                        )
                    )
            }
            else -> {}
        }
    }
}
