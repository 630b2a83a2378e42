package overlay.listener

interface VisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
