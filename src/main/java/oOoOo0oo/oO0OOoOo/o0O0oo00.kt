package oOoOo0oo.oO0OOoOo

typealias o0O0oo00<K, V> = java.util.HashMap<K, V>
