/*
 * Lets this package name CloseCountDownTimer as CountDownCloseTimer.
 */
package app.main.common.ui.widget

typealias CountDownCloseTimer = app.common.lib.ui.widgets.CloseCountDownTimer
