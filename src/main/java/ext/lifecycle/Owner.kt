package ext.lifecycle

typealias Owner = androidx.lifecycle.LifecycleOwner
