/*
 * Gives Timestamp, from this same package, the second name CachedModel.
 */
package app.cache.model

typealias CachedModel = app.cache.model.Timestamp
