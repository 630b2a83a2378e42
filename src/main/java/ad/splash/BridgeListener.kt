/*
 * Declares eight bridge event callbacks; only onError receives data.
 */
package ad.splash

interface BridgeListener {
    fun onOpen()
    fun onShow()
    fun onHide()
    fun onRefresh()
    fun onClick()
    fun onClose()
    fun onError(message: String)
    fun onLoad()
}
