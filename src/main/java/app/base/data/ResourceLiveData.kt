package app.base.data

import androidx.lifecycle.MutableLiveData

/** A LiveData of data as it loads. */
open class ResourceLiveData<T> : MutableLiveData<Resource<T>>()
