package app.lifecycle

typealias SimpleLifecycleObserver = androidx.lifecycle.DefaultLifecycleObserver
