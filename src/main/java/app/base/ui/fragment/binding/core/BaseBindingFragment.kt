/*
 * Gives this package the generic binding fragment under the same name.
 */
package app.base.ui.fragment.binding.core

typealias BaseBindingFragment<T> = app.base.ui.core.fragment.binding.BaseBindingFragment<T>
