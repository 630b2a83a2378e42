package core.lifecycle

typealias ChangeListener<T> = androidx.lifecycle.Observer<T>
