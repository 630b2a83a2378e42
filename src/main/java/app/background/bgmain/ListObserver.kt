package app.background.bgmain

import support.observe.ValueObserver

object ListObserver : ValueObserver {

    override fun onChanged(value: Any?) {
        // The emitted list is observed but not used.
    }
}
