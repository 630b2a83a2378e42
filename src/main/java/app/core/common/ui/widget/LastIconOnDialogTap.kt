/*
 * This package's name for the source state type in app.ui.anim.
 */
package app.core.common.ui.widget

typealias LastIconOnDialogTap = app.ui.anim.SourceState
