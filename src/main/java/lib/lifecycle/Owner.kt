package lib.lifecycle

typealias Owner = androidx.lifecycle.LifecycleOwner
