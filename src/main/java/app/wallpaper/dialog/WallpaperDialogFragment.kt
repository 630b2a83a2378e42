/*
 * Shows a bottom sheet that offers to set a bitmap as the lock-screen or home-screen wallpaper, to
 * share it, or to cancel. The bitmap comes from a WallpaperDetailViewModel2 scoped to the host
 * activity. onActivityCreated binds the cancel button once and binds the three action buttons
 * again to each bitmap the view model emits. The sheet ignores back presses, outside touches and
 * cancel requests, so only its buttons close it. Each wallpaper action dismisses the sheet,
 * applies the bitmap through WallpaperManager and then shows a further dialog through
 * showLoadingDialog.
 */
package app.wallpaper.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.fenriza.result.EventReporter
import app.base.ui.core.dialog.BaseSheetDialogFragment
import app.di.holder.DialogThemeConstants
import app.widget.click.ext.debounceClicks
import app.state2.WallpaperDetailViewModel2
import app.cache.util.CacheEventDispatcher as AnalyticsLogger
import app.ui.databinding.WallpaperDialogBinding
import lib.text.StringDecoder

class WallpaperDialogFragment : BaseSheetDialogFragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), 158))
        // Together with BackKeyListener, these three calls leave tvCancel and the action buttons
        // as the only ways to close the sheet.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding.tvCancel.setOnClickListener {
            AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), 66))
            dispatchAction(-1)
            dismissAllowingStateLoss()
        }

        // The lock, home and share buttons get no handlers here until the first bitmap arrives,
        // and each later emission binds them to the new bitmap.
        viewModelHolder.wallpaperBitmap.observe(this@WallpaperDialogFragment) { bitmap ->
            // 设置为锁屏背景
            binding.tvLockScreen.debounceClicks {
                EventReporter.report(StringDecoder.decode(byteArrayOf(), 165))
                AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), 93))
                dismissAllowingStateLoss()
                setLockWallpaper(bitmap)
                showLoadingDialog()
            }
            // 设置为桌面背景
            binding.tvHomeScreen.debounceClicks {
                EventReporter.report(StringDecoder.decode(byteArrayOf(), 146))
                AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), 185))
                dismissAllowingStateLoss()
                setHomeWallpaper(bitmap)
                showLoadingDialog()
            }
            // 站外分享
            binding.tvShare.debounceClicks(WallpaperDialogShareAction(this@WallpaperDialogFragment, bitmap))
        }
    }

    internal fun showLoadingDialog() {
        // The dialog tag is decoded in place by chaining XOR over its bytes
        val tagBytes = byteArrayOf()
        var index = tagBytes.size - 1
        // The loop runs from the last index down, so each byte is XORed with its neighbour before
        // that neighbour changes. For bytes [a, b, c] the result is [a xor 62, b xor a, c xor b].
        while (index >= 1) {
            tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
            index--
        }
        if (tagBytes.isNotEmpty()) tagBytes[0] = (62 xor tagBytes[0].toInt()).toByte()
        viewModel.showDialog(parentFragmentManager, String(tagBytes, Charsets.UTF_8))
    }

    internal fun setHomeWallpaper(bitmap: Bitmap) {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        // A null crop rectangle uses the whole bitmap, true allows the wallpaper to be backed up,
        // and FLAG_SYSTEM limits the change to the home screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // For Android N (API 24) and above
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        } else {
            // For older versions
            wallpaperManager.setBitmap(bitmap)
        }
    }

    internal fun setLockWallpaper(bitmap: Bitmap) {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())

        // Below API 24 there is no lock flag, so the fallback call sets the system wallpaper, just
        // as setHomeWallpaper does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // For Android N (API 24) and above
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
        } else {
            // For older versions
            wallpaperManager.setBitmap(bitmap)
        }
    }

    companion object {}

    /**
     * This is assigned in inflateBinding and read in onActivityCreated, so inflation must happen
     * first or the access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WallpaperDialogBinding
    override fun dialogThemeResId() = DialogThemeConstants.defaultDialogTheme()
    private val viewModel by lazy { ShareDialogFragment() }
    /**
     * Scoping to requireActivity() gives this fragment the same instance as other users of that
     * activity's ViewModel store. NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModelHolder by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperDetailViewModel2::class.java)
    }

    override fun dialogGravity(): Int = Gravity.BOTTOM
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return WallpaperDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun onBindingReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
