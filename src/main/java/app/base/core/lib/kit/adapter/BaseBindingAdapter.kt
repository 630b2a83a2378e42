/*
 * Lets kit adapters use BaseListAdapter under the name BaseBindingAdapter.
 */
package app.base.core.lib.kit.adapter

typealias BaseBindingAdapter<VH, T> = app.base.core.adapter.BaseListAdapter<VH, T>
