package common.lifecycle

typealias Owner = androidx.lifecycle.LifecycleOwner
