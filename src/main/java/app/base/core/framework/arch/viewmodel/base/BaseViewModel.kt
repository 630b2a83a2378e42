/*
 * Names app.base's BaseViewModel here so framework code can extend it.
 */
package app.base.core.framework.arch.viewmodel.base

typealias BaseViewModel = app.base.BaseViewModel
