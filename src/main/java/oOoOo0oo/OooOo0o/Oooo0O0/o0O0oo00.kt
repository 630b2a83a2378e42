package oOoOo0oo.OooOo0o.Oooo0O0

typealias o0O0oo00 = androidx.core.content.FileProvider
