package app.background.bgmain

import androidx.lifecycle.Observer

object ListObserver : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The emitted list is observed but not used.
    }
}
