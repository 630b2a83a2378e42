/*
 * Lets this package name BrowserBinding as AnimFragmentBinding.
 */
package app.main.feature.news.layout.binding

typealias AnimFragmentBinding = app.fragment2.BrowserBinding
