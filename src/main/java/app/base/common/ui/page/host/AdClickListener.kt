/*
 * Lets page hosts here name the base UI ad click listener.
 */
package app.base.common.ui.page.host

typealias AdClickListener = app.base.ui.AdClickListener
