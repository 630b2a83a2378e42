/*
 * Names Matcher2 CacheEntryStore in this package; both are one type.
 */
package com.clean.cache.store.db.dao

typealias CacheEntryStore = app.core.base.binding.filter.matcher.Matcher2
