package oO0OOoOo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00.Oooo0O0

typealias ooOOO = com.chad.library.adapter.base.listener.OnItemClickListener
