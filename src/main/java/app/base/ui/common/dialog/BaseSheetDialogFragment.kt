package app.base.ui.common.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A sheet at the bottom of the screen on a binding: full width, [getDialogHeight] high, on the background that
 * [createBackgroundDrawable] makes; [setupViews] runs once its views are made.
 */
abstract class BaseSheetDialogFragment : DialogFragment() {
    abstract fun createBackgroundDrawable(): Drawable

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract fun setupViews()

    fun showDialog(manager: FragmentManager, tag: String) = show(manager, tag)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(createBackgroundDrawable())
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getDialogHeight())
        }
    }
}
