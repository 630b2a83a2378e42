/*
 * Gives the hint toast from app.ui.anim this package name.
 */
package app.core.common.ui.widget

typealias ContentCallback = app.ui.anim.HintToast
