package oOoOo0oo.o0OOoo0O

typealias Oooo0O0 = androidx.databinding.DataBindingComponent
