/*
 * Names the linear toolbar binding base in this package.
 */
package app.core.kits.feature.databinding

typealias LayoutAvgBinding = app.ui.binding.LinearToolbarBindingBase
