package app.core.framework.component.provider

/** Holds the app component and the channel it gave. */
class ComponentRegistry private constructor() {
    var component: AppComponent? = null
    var channel: String = ""

    companion object {
        private val instance = ComponentRegistry()

        @JvmStatic
        fun getInstance(): ComponentRegistry = instance
    }
}
