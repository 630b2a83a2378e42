/*
 * Singleton posted by BaseViewModel.launch after the block completes normally.
 */
package app.ui.base

object HideLoadingEvent : UiEvent()
