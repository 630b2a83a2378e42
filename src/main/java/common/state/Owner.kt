package common.state

typealias Owner = androidx.lifecycle.LifecycleOwner
