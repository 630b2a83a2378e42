package app.routing.fragment

/** The holder of the news channel config under the name that the news pages use. */
typealias CacheHolder = RouteCache
