/*
 * Keeps a page's loading flag as LiveData. LoadingTransformer turns a switch on when an Rx stream
 * is subscribed, and off once that stream completes, fails or is disposed.
 */
package app.base.common.core.page.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/** A page's loading state: isLoading is on while a load that goes through LoadingTransformer runs. */
class StateViewModel : ViewModel() {
    val isLoading = MutableLiveData(false)

    class LoadingSwitch(val loading: MutableLiveData<Boolean>)

    /**
     * The switch is whatever LiveData the caller wraps, so isLoading only moves if it is the one
     * passed in.
     */
    class LoadingTransformer<T : Any>(private val switch: LoadingSwitch) : ObservableTransformer<T, T> {
        // postValue lets the flag change from any scheduler thread, and doFinally clears it on
        // every way the stream can end.
        override fun apply(upstream: Observable<T>): ObservableSource<T> =
            upstream.doOnSubscribe { switch.loading.postValue(true) }
                .doFinally { switch.loading.postValue(false) }
    }
}
