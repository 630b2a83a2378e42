/*
 * Shows a sheet dialog that cannot be cancelled, filling its title and message from the arguments
 * once the activity is created. Each of its two buttons reports a tracking event, sets its own
 * result code and dismisses the dialog.
 */
package app.ads.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ads.databinding.ConfirmDialogBinding
import app.cache.util.CacheEventDispatcher
import app.ui.sheet.BaseSheetDialogFragment
import app.util.StringDecoder
import app.util.bytes.ByteArrayStringDecoder
import com.android.app.main.R

/**
 * 确认对话框
 */
class ConfirmDialogFragment : BaseSheetDialogFragment() {

    /**
     * Assigned in createBinding, which must run before onActivityCreated reads it, or the lateinit
     * access throws.
     */
    lateinit var binding: ConfirmDialogBinding

    @JvmField
    var title: String = ""
    @JvmField
    var message: String = ""

    // 对话框关闭监听器
    override fun onDialogClosed() {
    }

    // 创建绑定
    override fun createBinding(inflater: LayoutInflater, thema: ViewGroup?): ViewDataBinding {
        // 绑定

        binding = DataBindingUtil.inflate(inflater, R.layout.confirm_dialog, thema, false)

        return binding
    }

    // 销毁视图时调用
    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 初始化视图
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Disabling cancel and outside-touch dismissal stops Back and taps outside the dialog from
        // closing it.
        dialog?.let { dialog ->
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }

        dialog?.setOnKeyListener(ConfirmBackKeyListener())

        // Missing keys fall back to empty strings; with no arguments at all, the fields keep their
        // empty defaults.
        arguments?.let{ bundle ->
            title = bundle.getString(StringDecoder.decode(byteArrayOf(), 194), "")
            message = bundle.getString(StringDecoder.decode(byteArrayOf(), 107), "")
        }

        binding.titleText.text = title               // 对话框标题
        binding.messageText.text = message                 // 对话框消息

        // 点击确认按钮
        binding.confirmButton.setOnClickListener {
            CacheEventDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 207))                // 事件上报
            // RESULT_OK is -1; dismissAllowingStateLoss still dismisses after state was saved,
            // instead of throwing.
            setDialogResult(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        }

        // 点击第二个按钮
        binding.secondaryButton.setOnClickListener {
            CacheEventDispatcher.trackEvent(ByteArrayStringDecoder.decode(byteArrayOf(), 161))                // 事件上报
            // -3 marks the secondary choice, distinct from the -1 of the confirm button.
            setDialogResult(-3)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        init {
            // 解码结果未使用
            StringDecoder.decode(byteArrayOf(), 104)
            ByteArrayStringDecoder.decode(byteArrayOf(), 59)
        }
    }

}
