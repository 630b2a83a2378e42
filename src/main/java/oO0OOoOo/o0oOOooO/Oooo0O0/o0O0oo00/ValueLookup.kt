package oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00

/** The value of a one-letter key, or nothing. */
fun Map<String, String>?.ooOoO0oO(key: Char): CharSequence = this?.get(key.toString()).orEmpty()
