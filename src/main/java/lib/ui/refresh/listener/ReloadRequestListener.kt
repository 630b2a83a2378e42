package lib.ui.refresh.listener

/** Asked for the next page when a refresh layout's list reaches its end. */
fun interface ReloadRequestListener {
    fun onReloadRequested()
}
