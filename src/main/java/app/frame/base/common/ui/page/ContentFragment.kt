/*
 * Lets page code call the framework's BaseBindingFragment ContentFragment.
 */
package app.frame.base.common.ui.page

typealias ContentFragment = app.framework.core.arch.base.ui.BaseBindingFragment
