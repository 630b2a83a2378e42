/*
 * Centered dialog showing one optional line of text. onCreate sizes the window to its content,
 * inflates the layout, finds the text view and fills it from message. message is read only in
 * onCreate, so it must be set before the dialog is first shown.
 */
package app.ui.dialog3

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.android.dctsrjo.zuctsbanana.R

class TextDialog(context: Context) : Dialog(context, R.style.y03) {

	@JvmField
	var messageView: TextView? = null
	@JvmField
	var message: String? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		window?.attributes?.apply {
			height = ViewGroup.LayoutParams.WRAP_CONTENT
			width = ViewGroup.LayoutParams.WRAP_CONTENT
			gravity = Gravity.CENTER
		}

		// Inflated without a parent; the layout params passed to setContentView size it.
		val root = View.inflate(context, R.layout.ylt, null)

		messageView = root.findViewById(R.id.ksd)

		setContentView(
			root,
			LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			).apply { gravity = Gravity.CENTER }
		)

		// Show the message if one is set, otherwise hide the text view
		val msg = message
		this.message = msg

		// If the view id is missing from the layout, messageView is null and the message is not
		// shown.
		messageView?.let { textView ->
			if (!TextUtils.isEmpty(msg)) {
				textView.text = msg
				textView.visibility = View.VISIBLE
			} else {
				textView.visibility = View.GONE
			}
		}
	}
}
