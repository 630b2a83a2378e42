/*
 * Names the activity page AdClickListener as AdClickListener in this package.
 */
package common.base.ui.page.shared.ad

typealias AdClickListener = app.base.ui.activity.common.page.AdClickListener
