/*
 * Lets code in this package name the generic ad entry type AdResult.
 */
package app.ad.observer

typealias AdResult<T> = ad.view.info.AdEntry<T>
