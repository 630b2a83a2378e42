/*
 * Lets this package name the key-value store as AppPreferences.
 */
package app.main.feature.data.prefs

typealias AppPreferences = app.storage.KvStore
