/*
 * Adapts a BooleanResultConsumer to a coroutine by resuming the waiting continuation with the
 * Boolean result, and passes nothing else on.
 */
package ads.callback

import androidx.fragment.app.Fragment
import app.base.callback.BooleanResultConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FragmentResultCallback2<T, O> internal constructor(
    private val continuation: Continuation<Boolean?>
) : BooleanResultConsumer<Fragment, Boolean> {
    override fun accept(
        fragment: Fragment,
        result: Boolean
    ) = continuation.resume(result)
}
