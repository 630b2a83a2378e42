package app.download.dialog.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A tip pop-up of the charge and download pages: build() makes its view (contentView, else layoutId inflated),
 * lets onViewListener bind it, and show() drops it below its anchor.
 */
class DownloadPresenter {
    var context: Context? = null
    var contentView: View? = null
    var layoutId: Int = 0
    var focusable: Boolean = false
    var outsideTouchable: Boolean = false
    var onViewListener: ViewBinder? = null
    var onDismissListener: PopupWindow.OnDismissListener? = null
    private var popup: PopupWindow? = null

    fun interface ViewBinder {
        fun bindView(view: View, presenter: DownloadPresenter)
    }

    fun build() {
        val view = contentView ?: LayoutInflater.from(context).inflate(layoutId, null)
        onViewListener?.bindView(view, this)
        popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable).apply {
            isOutsideTouchable = outsideTouchable
            setOnDismissListener(onDismissListener)
        }
    }

    fun isVisible(): Boolean = popup?.isShowing == true

    fun show(anchor: View, xOffset: Int = 0, yOffset: Int = 0) {
        popup?.showAsDropDown(anchor, xOffset, yOffset)
    }

    fun dismiss() {
        popup?.dismiss()
    }
}
