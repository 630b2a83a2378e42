package sdk.core

typealias Owner = androidx.lifecycle.LifecycleOwner
