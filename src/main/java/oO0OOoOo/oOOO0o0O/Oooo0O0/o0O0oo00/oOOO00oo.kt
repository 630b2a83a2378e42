package oO0OOoOo.oOOO0o0O.Oooo0O0.o0O0oo00

typealias oOOO00oo = com.google.gson.annotations.SerializedName
