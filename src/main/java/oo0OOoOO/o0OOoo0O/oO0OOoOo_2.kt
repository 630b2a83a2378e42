package oo0OOoOO.o0OOoo0O

typealias oO0OOoOo_2 = kotlin.ranges.IntRange
