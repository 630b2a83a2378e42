package ooooO0Oo.o00Oo0o0.o0O0oo00.o0O0oo00

typealias oOOO00oo = com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
