/*
 * Keeps one shared map from key to value. register overwrites a key that is already present and
 * returns the registry, so calls can be chained.
 */
package lib.config.entries.registry.store.core

/** Config entries registered at start, by key. */
class ValueRegistry private constructor() {
    val entries = HashMap<String, String>()

    fun register(key: String, value: String): ValueRegistry {
        entries[key] = value
        return this
    }

    companion object {
        private val instance = ValueRegistry()

        @JvmStatic
        fun getInstance(): ValueRegistry = instance
    }
}
