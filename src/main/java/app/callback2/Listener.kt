package app.callback2

/** The host of a page made by a fragment factory: told when the page is done. */
interface Listener {
    fun onEvent()
}
