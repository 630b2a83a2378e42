package lib.livedata

typealias MutableLiveData<T> = androidx.lifecycle.MutableLiveData<T>
