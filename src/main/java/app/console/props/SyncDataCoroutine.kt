/*
 * Each syncData call publishes whether the external cache marker is present through the holder's
 * signal.
 */
package app.console.props

import app.cache.util.ExternalCacheManager

class SyncDataCoroutine(
    private val viewModel: SwitchStateHolder
) {

    fun syncData() {
        val isMarkerPresent = ExternalCacheManager.isMarkerPresent()
        viewModel.signal.setValue(isMarkerPresent)
    }
}
