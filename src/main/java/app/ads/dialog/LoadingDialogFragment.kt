/*
 * Shows a sheet dialog that cannot be cancelled and has a transparent background; it plays a
 * loading animation, picks an icon by imageMode and requests an ad into its container through
 * showAdGated, tied to the view lifecycle. newInstance stores imageMode in the arguments, and
 * onActivityCreated reads it back before choosing the icon. The close button reports an event,
 * sets result -2 and dismisses.
 */
package app.ads.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ad.display.showAdGated
import app.ads.databinding.ValueObserver
import app.ads.holder.AdHolder
import app.fenriza.result.EventReporter
import app.ui.sheet.BaseSheetDialogFragment
import app.util.StringDecoder
import app.util.bytes.ByteArrayStringDecoder
import com.android.app.main.R

/**
 * 加载广告
 * 加载广告对话框
 */
class LoadingDialogFragment : BaseSheetDialogFragment() {

    lateinit var binding: ValueObserver

    /**
     * Only 110 selects the alternate icon; any other value, including this default, gives the
     * standard one.
     */
    @JvmField
    var imageMode: Int = 100           // 处理方式

    /**
     * 透明背景
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * 对话框关闭监听器
     */
    override fun onDialogClosed() {
    }

    /**
     * 创建绑定
     */
    override fun createBinding(inflater: LayoutInflater, thema: ViewGroup?): ViewDataBinding {
        // Stored in the lateinit field so that onActivityCreated can reach its views; this must
        // run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.loading_dialog, thema, false)
        return binding
    }


    /**
     * 销毁时
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * 初始化视图
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.let { dialog ->
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }

        dialog?.setOnKeyListener(LoadingBackKeyListener())

        // getInt returns 0 when the key is absent, overwriting the default 100; with no arguments
        // at all, the default stays.
        arguments?.let{ bundle ->
            imageMode = bundle.getInt(StringDecoder.decode(byteArrayOf(), 230))
        }

        binding.animationView.setAnimation(ByteArrayStringDecoder.decode(byteArrayOf(), 106))      // 加载动画


        binding.animationView.playAnimation()                // 播放加载动画
        // For example, newInstance(110) shows loading_icon_alt, while 100 or 0 shows loading_icon.
        if (imageMode == 110) {
            binding.iconImage.setImageResource(R.drawable.loading_icon_alt)
        }else {
            binding.iconImage.setImageResource(R.drawable.loading_icon)
        }

        // 点击关闭按钮
        binding.closeButton.setOnClickListener {
            EventReporter.instance.trackEventE()               // 事件上报
            setDialogResult(-2)
            dismissAllowingStateLoss()
        }

        // 加载广告
        showAdGated(ByteArrayStringDecoder.decode(byteArrayOf(), 172), binding.adContainer, viewLifecycleOwner, AdHolder())
    }

    companion object {
        init {
            // 解码结果未使用
            StringDecoder.decode(byteArrayOf(), 1)
        }

        /**
         * The arguments are set before the fragment is added, so the framework keeps imageMode
         * when the fragment is recreated.
         */
        fun newInstance(imageMode: Int): LoadingDialogFragment {
            val dialog = LoadingDialogFragment()
            val args = Bundle()
            args.putInt(StringDecoder.decode(byteArrayOf(), 199), imageMode)
            dialog.arguments = args
            return dialog
        }
    }

}
