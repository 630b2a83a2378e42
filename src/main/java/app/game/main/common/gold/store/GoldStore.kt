/*
 * GoldStore is another name for the bank rate package's ValueController type.
 */
package app.game.main.common.gold.store

typealias GoldStore = app.bank.rate.ValueController
