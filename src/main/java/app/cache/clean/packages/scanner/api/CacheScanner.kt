/*
 * Gives Matcher2 the name CacheScanner within this package.
 */
package app.cache.clean.packages.scanner.api

typealias CacheScanner = app.core.base.binding.filter.matcher.Matcher2
