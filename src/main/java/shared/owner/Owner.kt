package shared.owner

typealias Owner = androidx.lifecycle.LifecycleOwner
