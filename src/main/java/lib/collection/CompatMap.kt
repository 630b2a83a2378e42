package lib.collection

typealias CompatMap<K, V> = androidx.collection.ArrayMap<K, V>
