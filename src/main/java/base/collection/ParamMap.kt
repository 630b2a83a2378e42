package base.collection

typealias ParamMap<K, V> = java.util.HashMap<K, V>
