package ooooO0Oo.ooo0000O

typealias oooo0oO_2 = retrofit2.http.Query
