package lib.lifecycle

typealias MutableLiveData<T> = androidx.lifecycle.MutableLiveData<T>
