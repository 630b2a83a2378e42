package shared.core

typealias Owner = androidx.lifecycle.LifecycleOwner
