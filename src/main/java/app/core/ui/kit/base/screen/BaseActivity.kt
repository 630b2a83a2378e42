/*
 * Lets this screen package use app.base.ui.AdClickListener under the name BaseActivity.
 */
package app.core.ui.kit.base.screen

typealias BaseActivity = app.base.ui.AdClickListener
