package lib.recycler.adapter.core.list

/** The news feed's list adapter under the name that the single news list uses. */
typealias ItemListAdapter = oOoOo0oo.ooOOO.o0oOOooO.o0O0oOoo.Oooo0O0.ooOOO
