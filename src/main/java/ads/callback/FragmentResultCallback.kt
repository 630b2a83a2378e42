/*
 * Resumes a suspended coroutine with a fragment's boolean result, null included, and ignores the
 * fragment argument.
 */
package ads.callback

import ad.view.callback.BooleanResultConsumer
import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FragmentResultCallback<T, O>(
    private val continuation: Continuation<Boolean?>
) : BooleanResultConsumer<Fragment?> {
    override fun onResult(fragment: Fragment?, t: Boolean?) {
        continuation.resume(t)
    }
}
