package oOoOo0oo.Ooooo.o0o000O0

typealias oO0O00oo = androidx.fragment.app.FragmentStatePagerAdapter
