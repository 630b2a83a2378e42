/*
 * Gives ViewModels a coroutine launcher that reports progress and failures as UiEvents on
 * uiEvents, plus a CompositeDisposable that is cleared in onCleared.
 */
package app.ui.base

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import lib.text.StringDecoder

// 封装一些通用功能
open class BaseViewModel : ViewModel() {
    val events = CompositeDisposable()  // 事件
    val uiEvents = MutableLiveData<UiEvent>()  // UI事件

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,  // 默认空协程上下文
        onError: ((Exception) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // Runs in viewModelScope, so the coroutine is cancelled when the ViewModel is cleared;
        // postValue lets events be sent from whatever thread the given context uses.
        viewModelScope.launch(context) {
            try {
                // 在触发实际的 block 逻辑前，先触发 Loading 事件；
                uiEvents.postValue(LoadingEvent)
                block(this)
                // 在触发实际的 block 逻辑后，再触发 "HideLoading" 事件；
                uiEvents.postValue(HideLoadingEvent)
            } catch (e: Exception) {  // 出现异常时
                // 协程取消交给 onError 处理，其余异常通过 ToastEvent 提示
                if (e !is CancellationException) {
                    uiEvents.postValue(ToastEvent(e.message))
                } else {
                    onError?.invoke(e)
                }
            }
        }
    }

    override fun onCleared() {
        Log.i(javaClass.simpleName, StringDecoder.decode(byteArrayOf(), 117))
        events.clear()
    }

    fun sendEvent(event: Disposable) {
        events.add(event)
    }
}
