package oOoOo0oo.oo0OOoOO

typealias ViewModelProvider = androidx.lifecycle.ViewModelProvider
