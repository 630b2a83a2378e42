/*
 * Lets store code use the router holder type under the name PreferenceStore.
 */
package app.core.ui.kit.base.store

typealias PreferenceStore = app.router.core.base.common.holder.RouterHolder
