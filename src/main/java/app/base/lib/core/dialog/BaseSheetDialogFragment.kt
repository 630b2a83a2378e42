/*
 * Shows a dialog page built from a binding, with its window sized in onStart. It reports one
 * result code: a subclass sets the code with setResultCode, and on dismissal that code is
 * delivered once through a SingleSubject, which showForResult returns.
 */
package app.base.lib.core.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject

/**
 * A dialog page on a binding, sized by its subclass, that ends with a result code: [showForResult] shows it and
 * gives the code that [setResultCode] set (0 if none) once it is dismissed.
 */
abstract class BaseSheetDialogFragment : DialogFragment() {
    /**
     * A SingleSubject keeps its one value, so subscribing after dismissal still gets the code.
     * Later successes are ignored, so a second dismissal of the same instance delivers nothing
     * new.
     */
    private val result = SingleSubject.create<Int>()
    /**
     * This defaults to 0, so dismissing without setting a code yields 0.
     */
    private var resultCode = 0

    open fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    abstract fun initData()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    fun setResultCode(code: Int) {
        resultCode = code
    }

    fun showForResult(manager: FragmentManager, tag: String): Single<Int> {
        show(manager, tag)
        return result
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs only after the binding's root has become the fragment's view, so views can
        // be filled here.
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Sized here because the dialog's window exists only once the dialog is started.
        dialog?.window?.setLayout(getWindowWidth(), getWindowHeight())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        result.onSuccess(resultCode)
    }
}
