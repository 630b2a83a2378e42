package oOoOo0oo.oo0OOoOO

typealias ooO0O0o = androidx.lifecycle.Observer<Any?>
