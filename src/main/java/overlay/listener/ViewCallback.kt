package overlay.listener

interface ViewCallback {
    fun onShow()
    fun onHide()
}
