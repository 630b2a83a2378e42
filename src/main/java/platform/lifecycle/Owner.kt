package platform.lifecycle

typealias Owner = androidx.lifecycle.LifecycleOwner
