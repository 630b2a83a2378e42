package common.kit.ext.dialog

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/** Runs [block] with a dialog's result once the dialog is closed. */
fun <T : Any> onDialogResult(result: Single<T>, block: (T) -> Unit): Disposable = result.subscribe { value -> block(value) }
