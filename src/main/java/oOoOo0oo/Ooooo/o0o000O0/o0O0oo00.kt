package oOoOo0oo.Ooooo.o0o000O0

import androidx.fragment.app.FragmentManager

/** FragmentManager.beginTransaction() under its scrambled name. */
fun o0O0oo00(manager: FragmentManager): oo00O0OO = oo00O0OO(manager.beginTransaction())
