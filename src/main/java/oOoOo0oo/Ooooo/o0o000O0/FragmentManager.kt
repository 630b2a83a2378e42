package oOoOo0oo.Ooooo.o0o000O0

typealias FragmentManager = androidx.fragment.app.FragmentManager
