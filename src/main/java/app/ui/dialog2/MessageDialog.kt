/*
 * Shows a centered, wrap-sized dialog with one line of text. The message can be set before or
 * after the dialog is created. setMessage stores it and, once onCreate has found the text view,
 * updates the view. onCreate then replays the stored message.
 */
package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.android.dctsrjo.zuctsbanana.R

class MessageDialog(context: Context) : Dialog(context, R.style.nld) {
    @JvmField
    var messageView: TextView? = null
    @JvmField
    var message: String? = null

    /**
     * A null or empty message hides the view with GONE so it takes no space. Before onCreate,
     * messageView is null, so only the field is stored.
     */
    fun setMessage(message: String?) {
        this.message = message
        messageView?.let { view ->
            view.visibility =
                if (!TextUtils.isEmpty(message)) View.VISIBLE.also {
                    view.text = message
                } else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window?.attributes?.let { lp ->
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
        }
        val inflate = View.inflate(context, R.layout.evk, null)
        messageView = inflate.findViewById(R.id.ksd)
        val param = LinearLayout.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        setContentView(inflate, param)
        setMessage(message)
    }
}
