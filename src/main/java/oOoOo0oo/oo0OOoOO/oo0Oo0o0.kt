package oOoOo0oo.oo0OOoOO

typealias oo0Oo0o0 = androidx.lifecycle.LifecycleOwner
