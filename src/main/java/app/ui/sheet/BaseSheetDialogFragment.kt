/*
 * Subclasses supply the content binding and may change window width, gravity, background and
 * animation, which are applied on each start while the height wraps the content. A result code set
 * while the dialog is open is emitted when it is dismissed, after onDialogClosed runs, and
 * showForResult's observable completes after that first code.
 */
package app.ui.sheet

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A dialog with a bound content view, placed and sized by its subclass, that keeps the result code it was closed with:
 * [showForResult] shows it and hands on that code once it is dismissed.
 */
abstract class BaseSheetDialogFragment : DialogFragment() {
    /**
     * Starts at 0 and is never reset, so a dialog closed without setDialogResult reports 0 or the
     * last code set.
     */
    var resultCode: Int = 0
        private set

    /**
     * A PublishSubject passes on only the codes emitted after subscription, so subscribe to
     * showForResult's result before the dialog closes.
     */
    private val results = PublishSubject.create<Int>()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun onInitBinding() {}

    open fun onDialogClosed() {}

    // -1: no window animation
    open fun getWindowAnimations(): Int = -1

    open fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getGravity(): Int = Gravity.CENTER

    open fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    fun setDialogResult(code: Int) {
        resultCode = code
    }

    fun showForResult(manager: FragmentManager, tag: String): Observable<Int> {
        show(manager, tag)
        return results.take(1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = createBinding(inflater, container)
        // No binding is passed to onInitBinding, so subclasses keep the one they return from
        // createBinding.
        onInitBinding()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(getWindowWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(getGravity())
            window.setBackgroundDrawable(getBackgroundDrawable())
            if (getWindowAnimations() != -1) window.setWindowAnimations(getWindowAnimations())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogClosed()
        results.onNext(resultCode)
    }
}
