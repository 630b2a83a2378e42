package oOoOo0oo.oo0OOoOO

typealias o00OoOo0 = androidx.lifecycle.ViewModel
