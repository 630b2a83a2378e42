package ooooO0Oo.ooo0000O

typealias oO0OOoOo_2 = retrofit2.http.GET
