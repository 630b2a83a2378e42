package support.lifecycle

typealias ChangeListener<T> = androidx.lifecycle.Observer<T>
