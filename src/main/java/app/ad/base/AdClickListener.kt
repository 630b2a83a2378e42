/*
 * Gives the page AdClickListener class from app.base.ui a name here.
 */
package app.ad.base

typealias AdClickListener = app.base.ui.activity.common.page.AdClickListener
