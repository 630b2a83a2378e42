package base.lifecycle

typealias ChangeListener = androidx.lifecycle.Observer<Any?>
