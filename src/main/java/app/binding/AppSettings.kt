/*
 * Keeps one lazily built, process-wide settings object holding a plain enabled flag and an
 * observable Boolean state.
 */
package app.binding

import androidx.lifecycle.MutableLiveData

class AppSettings private constructor() {

    companion object {
        @get:JvmName("lazyInstance")
        private val instance: AppSettings by lazy { AppSettings() }
        fun getInstance(): AppSettings {
            return instance
        }
    }

    var enabled = true
    /**
     * Observers see false until a new value is set.
     */
    val state = MutableLiveData<Boolean>(false)

}
