package core.observe

/** An observer of a LiveData whose value it takes untyped. */
fun interface ValueObserver : androidx.lifecycle.Observer<Any?>
