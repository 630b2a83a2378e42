/*
 * Sealed, so a when over UiEvent, as in EventObserver, is checked for exhaustiveness.
 */
package app.ui.base

sealed class UiEvent // 所有事件都从这里派生
