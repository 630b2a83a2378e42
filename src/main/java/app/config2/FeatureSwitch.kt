package app.config2

interface FeatureSwitch {
    fun isEnabled(key: Int): Boolean
    fun isAllowed(key: Int): Boolean
    fun isSupported(key: Int): Boolean
    fun isAvailable(key: Int): Boolean
}
