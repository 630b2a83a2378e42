/*
 * Subclasses override the theme, animation, background, size and gravity hooks. onCreate applies
 * the theme. onStart reapplies the window settings each time the dialog starts. onDismiss pushes
 * the stored result code to the subject that showForResult returns, so the code a subclass passes
 * to deliverResult before dismissal is the one a caller receives.
 */
package app.base.ui.dialog.sheet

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
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A dialog on a binding, in its theme, size, place and background, that ends with a result code ([deliverResult]):
 * [showForResult] shows it and hands on that code once it is dismissed.
 */
abstract class BaseSheetDialogFragment : DialogFragment() {
    /**
     * A PublishSubject sends only to current subscribers, so a caller must subscribe to
     * showForResult's Observable before the dismissal or the code is lost.
     */
    private val results = PublishSubject.create<Int>()
    private var resultCode = 0

    open val themeResId: Int get() = 0

    open val animationResId: Int get() = 0

    open val backgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun initViews() {}

    open fun onDialogCreated() {}

    open fun releaseResources() {}

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getGravity(): Int = Gravity.CENTER

    fun deliverResult(code: Int) {
        resultCode = code
    }

    fun showDialog(manager: FragmentManager, tag: String) = show(manager, tag)

    fun showForResult(manager: FragmentManager, tag: String): Observable<Int> {
        // take(1) ends the caller's stream after the first dismissal's code, so later dismissals
        // reach no one through it.
        show(manager, tag)
        return results.take(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A value of 0 means no theme is set, and the default dialog style stays.
        if (themeResId != 0) setStyle(STYLE_NO_TITLE, themeResId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        onDialogCreated()
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then none of these window
        // settings apply.
        dialog?.window?.let { window ->
            window.setLayout(getDialogWidth(), getDialogHeight())
            window.setGravity(getGravity())
            window.setBackgroundDrawable(backgroundDrawable)
            if (animationResId != 0) window.setWindowAnimations(animationResId)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sends the last code given to deliverResult, or 0 if none was given. The code is not
        // reset afterwards, so a second dismissal repeats it.
        results.onNext(resultCode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
}
