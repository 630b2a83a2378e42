/*
 * Names the TrackingLogger nested in CacheEventDispatcher as PageLogger here.
 */
package com.tools.util.common

typealias PageLogger = app.cache.util.CacheEventDispatcher.TrackingLogger
