package common.observable

import androidx.lifecycle.MutableLiveData

/** A value that tells its observers when it changes. */
class ObservableValue<T>(value: T) : MutableLiveData<T>(value) {
    fun update(newValue: T) {
        if (value != newValue) setValue(newValue)
    }
}
