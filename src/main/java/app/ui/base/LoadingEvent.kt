/*
 * Singleton posted by BaseViewModel.launch before the block starts.
 */
package app.ui.base

object LoadingEvent : UiEvent()
