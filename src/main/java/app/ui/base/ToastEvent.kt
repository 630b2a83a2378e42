/*
 * Carries an exception message; EventObserver skips it when message is null.
 */
package app.ui.base

class ToastEvent(val message: String?) : UiEvent()
