/*
 * Lets this package name the pages package's HomeBinding by its own name.
 */
package app.main.feature.home.databinding

typealias HomeBinding = app.main.ui.pages.binding.HomeBinding
