package lib.state

typealias LiveValue<T> = androidx.lifecycle.MutableLiveData<T>
