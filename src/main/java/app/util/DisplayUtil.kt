/*
 * DisplayUtil is only another name for DecimalFormatter, not a separate type.
 */
package app.util

typealias DisplayUtil = app.ui.view.DecimalFormatter
