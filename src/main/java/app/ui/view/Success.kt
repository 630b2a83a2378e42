/*
 * A state that holds one value, exposed to Java as a field.
 */
package app.ui.view

class Success<out T>(@JvmField val data: T) : ViewState<T>()
