/*
 * Lets dialog code use the page ad coordinator under the name AdHandler.
 */
package app.base.dialog

typealias AdHandler = app.base.di.provider.AdCoordinator
