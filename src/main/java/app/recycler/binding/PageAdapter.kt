package app.recycler.binding

/** The news feed's multi-type list adapter. */
typealias PageAdapter = com.drakeet.multitype.MultiTypeAdapter
