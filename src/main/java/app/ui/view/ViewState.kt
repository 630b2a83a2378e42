/*
 * A sealed, covariant base, so ViewState<Nothing> fits any ViewState<T>.
 */
package app.ui.view

sealed class ViewState<out T>
