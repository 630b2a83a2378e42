package oOoOo0oo.oo0OOoOO

import androidx.lifecycle.MutableLiveData

/** MutableLiveData under its scrambled name, with the scrambled names of the members that callers use. */
open class o0o0O0<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)

    /** setValue */
    fun OooOo0o(value: T) {
        setValue(value)
    }

    /** postValue */
    fun oOoOo0oo(value: T) {
        postValue(value)
    }

    /** getValue */
    fun Oooo0O0(): T? = getValue()
}
