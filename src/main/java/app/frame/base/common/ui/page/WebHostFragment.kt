/*
 * Lets code in this package use the host page's BaseBindingFragment under this name.
 */
package app.frame.base.common.ui.page

typealias WebHostFragment = app.base.common.ui.page.host.BaseBindingFragment
