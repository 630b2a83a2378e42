package oOoOo0oo.oooo0oO.ooOOO

typealias oOO0_2 = androidx.recyclerview.widget.DividerItemDecoration
