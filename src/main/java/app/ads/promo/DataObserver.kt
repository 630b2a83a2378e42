package app.ads.promo

import androidx.lifecycle.Observer

/** Watches the version info of the remote config for the registry that the start-up made. */
class DataObserver(val registry: LazyRegistry) : Observer<Any?> {
    override fun onChanged(value: Any?) {}
}
