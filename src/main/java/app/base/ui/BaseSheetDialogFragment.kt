package app.base.ui

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

/** A dialog shown for a result: [loadAd] shows it and gives its result code once it is dismissed. */
abstract class BaseSheetDialogFragment : DialogFragment() {
    private var code = 0

    private var resultEmitter: ObservableEmitter<Int>? = null

    val resultCode: Int
        get() = code

    fun setResultCode(resultCode: Int) {
        code = resultCode
    }

    fun loadAd(manager: FragmentManager, tag: String): Observable<Int> = Observable.create { emitter ->
        resultEmitter = emitter
        show(manager, tag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resultEmitter?.run {
            onNext(code)
            onComplete()
        }
        resultEmitter = null
    }
}
