package common.owner

typealias Owner = androidx.lifecycle.LifecycleOwner
