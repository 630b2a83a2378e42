/*
 * Shows dialog content from a binding and sizes its window in onStart. It reports one result
 * through Rx. A subclass records a code with onItemClick, and the latest code, or 0 if none was
 * set, is emitted when the dialog is dismissed. showForResult returns a stream that takes only the
 * first such emission.
 */
package app.base.core.lib.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A dialog on a binding, [getDialogWidth] wide, that ends with a result code ([onItemClick]): [showForResult]
 * shows it and hands on that code once it is dismissed.
 */
abstract class BaseDialogFragment : DialogFragment() {
    /**
     * A PublishSubject does not replay, so only subscribers present at dismissal see the code.
     * Subscribing to what showForResult returns before dismissal is needed.
     */
    private val results = PublishSubject.create<Int>()

    var resultCode = 0
        private set

    abstract fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    abstract fun initData()

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Calling this several times keeps only the last code; nothing is emitted until the dialog is
     * dismissed.
     */
    fun onItemClick(code: Int) {
        resultCode = code
    }

    fun showForResult(manager: FragmentManager, tag: String): Observable<Int> {
        show(manager, tag)
        return results.take(1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createContentView(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        // The window is set in onStart because the dialog's window exists by then; both sizes may
        // be layout constants or pixel values.
        dialog?.window?.setLayout(getDialogWidth(), getDialogHeight())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        results.onNext(resultCode)
    }
}
