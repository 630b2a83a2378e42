package lib.live

typealias MutableLiveData<T> = androidx.lifecycle.MutableLiveData<T>
