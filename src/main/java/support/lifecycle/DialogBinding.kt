package support.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** The coroutine scope of a lifecycle owner. */
object DialogBinding {
    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner) = owner.lifecycleScope
}
