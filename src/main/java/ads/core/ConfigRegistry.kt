package ads.core

import ads.callback.ForceShowTimeout

/** Listeners of the remote config's loads: each is told whether a load from the network succeeded. */
object ConfigRegistry {
    private val listeners = mutableListOf<ForceShowTimeout>()

    fun register(listener: ForceShowTimeout) {
        listeners.add(listener)
    }
}
