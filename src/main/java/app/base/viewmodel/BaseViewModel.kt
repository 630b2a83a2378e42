/*
 * Lets this package refer to app.base.BaseViewModel by its simple name.
 */
package app.base.viewmodel

typealias BaseViewModel = app.base.BaseViewModel
