package app.core.framework.config

/** Launch options: whether the SDKs start in full at launch. */
class LaunchConfig private constructor() {
    var fullInit = false

    fun isFullInit(): Boolean = fullInit

    companion object {
        private val options = LaunchConfig()

        @JvmStatic
        fun options(): LaunchConfig = options
    }
}
