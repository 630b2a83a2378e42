/*
 * Gives view models a shorthand that starts a coroutine in viewModelScope and prints any error the
 * block throws instead of passing it on.
 */
package app.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    /**
     * 简化ViewModel中启动协程，默认Main线程
     */
    fun <T> launch(block: suspend () -> T) = viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
