/*
 * GoldObserver is another name for WalletBalanceObserver, with the same type argument.
 */
package app.game.main.phrase.ui

typealias GoldObserver<T> = app.phrase.ad.WalletBalanceObserver<T>
