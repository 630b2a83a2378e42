package common.observer

typealias ChangeListener = androidx.lifecycle.Observer<Any?>
