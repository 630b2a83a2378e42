/*
 * Base for sheet dialogs built on a data binding: onCreateView inflates the subclass's binding and
 * keeps it, onViewCreated then calls initData, onStart widens the window to full width over a
 * transparent background, and onDismiss forwards to onDismissed.
 */
package app.ad.countdown

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseSheetDialogFragment

/** A reward dialog on a binding of type [T], full width on a see-through background. */
abstract class BaseBindingDialogFragment<T : ViewDataBinding> : BaseSheetDialogFragment() {
    private var bindingRef: T? = null

    /**
     * Reading binding before onCreateView, or while bindingRef is null, throws a
     * NullPointerException from the !! check.
     */
    @get:JvmName("binding")
    val binding: T
        get() = bindingRef!!

    fun getBinding(): T = binding

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** Runs once the views are made. */
    open fun initData() {}

    /** Runs when the dialog has been dismissed. */
    open fun onDismissed() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast to T is unchecked: a subclass whose inflateBinding returns another binding type
        // fails only where T is later used.
        bindingRef = inflateBinding(inflater, container) as T
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
