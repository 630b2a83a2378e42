package app.router.core.base.common.holder

/** Values handed by key to the page that a route opens next. */
class RouterHolder(initial: Map<String, Any?>? = null) {
    private val values = HashMap<String, Any?>(initial.orEmpty())

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        @JvmField
        var instance: RouterHolder? = null

        /** The holder of the next page, made when there is none yet. */
        @JvmStatic
        fun getInstance(): RouterHolder = instance ?: RouterHolder(null).also { instance = it }
    }
}
