package support.observe

typealias ValueObserver = androidx.lifecycle.Observer<Any?>
