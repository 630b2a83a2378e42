package support.lifecycle

typealias Owner = androidx.lifecycle.LifecycleOwner
