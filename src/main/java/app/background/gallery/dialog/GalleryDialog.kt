/*
 * Shows a bottom-anchored sheet dialog that cannot be cancelled, with its picture fed from a
 * GalleryState shared across the activity, plus a close button and two share buttons. To share,
 * the dialog's own root view is drawn into a bitmap, saved on an IO thread to a path under the
 * app's files directory, and the saved result is handed on the main thread to a consumer built
 * from the button index and a WXManager. createBinding must run before onActivityCreated, because
 * the click handlers and the observer read binding.
 */
package app.background.gallery.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.background.main.ads.manager.AdDialog
import app.image.save.BitmapSaveTask
import app.background.main.ui.databinding.GalleryDialogBinding
import app.background.compress.GalleryState
import app.base.ui.dialog.sheet.BaseSheetDialogFragment
import app.base.ui.dialog.style.constants.DialogThemeConstants
import app.cache.util.CacheEventDispatcher
import app.strings.bytes.codec.ByteStringDecoder
import app.strings.text.builder.TextBuilder
import com.android.dctsrjo.zuctsbanana.R
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import lib.text.StringDecoder

class GalleryDialog : BaseSheetDialogFragment() {
    override val themeResId: Int get() = DialogThemeConstants.dialogTheme()

    override val backgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun getGravity(): Int = Gravity.BOTTOM

    lateinit var binding: GalleryDialogBinding
    /**
     * Scoped to the activity, so this dialog and other fragments of the same activity get one
     * GalleryState instance; lazy delays requireActivity until first use, after attach.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(GalleryState::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        CacheEventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 5))
        binding = GalleryDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Besides setCancelable(false), this listener returns true for KEYCODE_BACK, so back
        // presses are consumed and never close the dialog.
        dialog?.setOnKeyListener(BackKeyListener())
        binding.closeButton.setOnClickListener {
            CacheEventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 36))
            deliverResult(-1)
            // The state-loss variant avoids an exception if the host state was already saved.
            dismissAllowingStateLoss()
        }
        // The fragment itself is the lifecycle owner, so each new cover bitmap is applied while
        // the fragment is at least started.
        viewModel.coverLiveData.observe(this) { cover ->
            binding.root.findViewById<ImageView>(R.id.r71)!!.setImageBitmap(cover)
        }
        binding.firstShareButton.setOnClickListener {
            CacheEventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 96))
            shareScreenshot(this@GalleryDialog, 0)
            // Saving runs asynchronously, so this ad dialog is shown before the screenshot has
            // finished saving.
            AdDialog.getInstance().show(StringDecoder.decode(byteArrayOf(), 16))
        }
        binding.secondShareButton.setOnClickListener {
            CacheEventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 167))
            shareScreenshot(this@GalleryDialog, 1)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing always dismisses the dialog, so it does not stay open once the screen leaves the
        // foreground.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDialogCreated() {
    }

    companion object {
        @JvmStatic
        fun shareScreenshot(dialog: GalleryDialog, index: Int) {
            val wxManager = WXManager(dialog.requireContext(), dialog)
            val bitmap = dialog.binding.root.run {
                // Draw the dialog's root view into a bitmap for sharing
                val b = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                draw(Canvas(b))
                b
            }
            val destinationPath = TextBuilder.appendDecoded(
                byteArrayOf(), 99,
                StringBuilder().append(dialog.requireContext().filesDir.absolutePath).append(File.separator)
            )
            // If the save callable returns null, the Maybe completes empty and the success
            // consumer is skipped; errors reach the empty handler and are dropped.
            Maybe.fromCallable(BitmapSaveTask<String>(destinationPath, bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AppInstallPopupScenes<String>(index, wxManager)) { }
        }
    }
}
