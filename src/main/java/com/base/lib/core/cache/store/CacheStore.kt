/*
 * Makes app.cache.store.CacheStore available here under the same name.
 */
package com.base.lib.core.cache.store

typealias CacheStore = app.cache.store.CacheStore
