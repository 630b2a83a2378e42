/*
 * Bottom-sheet dialog that shows an icon and title picked by a mode argument, a loading indicator
 * and ads, and can close itself after three seconds. newInstance packs mode and the auto-dismiss
 * flag into the fragment arguments. onActivityCreated reads them back after createBinding has
 * stored the binding, then fills the views and starts the ads. Both ad requests render into the
 * same container.
 */
package app.ads.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ad.display.AdLauncher
import app.ad.module.display.binding.WallpaperSettingBinding
import app.ad.module.display.holder.HolderListener
import ad.splash.AdManager
import app.common.text.codec.core.ByteArrayStringDecoder
import app.ui.base.view.dialog.BaseSheetDialogFragment
import app.widget.loading.indicator.style.drawable.LoadingDrawable
import com.android.dctsrjo.zuctsbanana.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import runtime.text.StringDecoder

/**
 * 设置壁纸对话框
 */
class WallpaperSettingDialog : BaseSheetDialogFragment() {

    private lateinit var binding: WallpaperSettingBinding

    // 默认 100
    private var mode = 100
    // 为 0 时 3 秒后自动关闭
    private var autoDismissFlag = -1

    companion object {
        init {
            ByteArrayStringDecoder.decode(byteArrayOf(), 129)
            StringDecoder.decode(byteArrayOf(), 228)
        }

        fun newInstance(mode: Int, autoDismissFlag: Int): WallpaperSettingDialog {
            val args = Bundle()
            args.putInt(ByteArrayStringDecoder.decode(byteArrayOf(), 127), mode)
            args.putInt(StringDecoder.decode(byteArrayOf(), 162), autoDismissFlag)
            val fragment = WallpaperSettingDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val b = WallpaperSettingBinding.inflate(inflater, container, false)
        binding = b
        return b
    }

    /**
     * A fully transparent window background, so only the inflated layout is drawn.
     */
    override fun createBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            mode = it.getInt(StringDecoder.decode(byteArrayOf(), 196))
            autoDismissFlag = it.getInt(StringDecoder.decode(byteArrayOf(), 129))
        }
        if (mode == 110) {
            binding.ivIcon.setImageResource(R.drawable.imw)
            binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), 36)
        } else {
            binding.ivIcon.setImageResource(R.drawable.z1v)
            binding.tvTitle.text = ByteArrayStringDecoder.decode(byteArrayOf(), 70)
        }
        val drawable = LoadingDrawable()
        // LoadingDrawable replaces the progress bar's indeterminate animation.
        binding.progressBar.setIndeterminateDrawable(drawable)
        AdLauncher.showAdGated(ByteArrayStringDecoder.decode(byteArrayOf(), 204), binding.adContainer, viewLifecycleOwner, HolderListener())
        AdManager.INSTANCE.showAd(StringDecoder.decode(byteArrayOf(), 81), binding.adContainer, this, HolderListener(), PageAdapter.INSTANCE)
        if (autoDismissFlag == 0) {
            // lifecycleScope is cancelled when the fragment is destroyed, so this dismissal never
            // runs for a dialog closed within 3000 ms.
            lifecycleScope.launch {
                delay(3000)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
