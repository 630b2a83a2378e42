/*
 * Handles UiEvents from a BaseFragment's ViewModel; only ToastEvent has an effect.
 */
package app.ui.base

import androidx.lifecycle.Observer

import app.core.lib.common.util.log.Logger

class EventObserver<T>(private val fragment: BaseFragment) : Observer<UiEvent> {
    override fun onChanged(event: UiEvent) {
        when (event) {
            LoadingEvent -> {
                // 没有实现
            }
            HideLoadingEvent -> {
                // 没有实现
            }
            is ToastEvent -> {
                // A null message is dropped; otherwise it is logged under the fragment's class
                // name and shown through showMessage.
                event.message?.let {
                    val logger = Logger.getLogger(fragment::class.java.simpleName)
                    logger.i(it)
                    fragment.showMessage(it)
                }
            }
        }
    }
}
