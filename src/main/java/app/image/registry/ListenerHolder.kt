package app.image.registry

/** Holds the listeners of the share and login pages; a page's listener leaves it when the page goes. */
class ListenerHolder {
    private val listeners = mutableSetOf<Any>()

    fun removeListener(listener: Any) {
        listeners.remove(listener)
    }

    companion object {
        val instance by lazy { ListenerHolder() }
    }
}
