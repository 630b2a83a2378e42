/*
 * ModelManager is another name for the animation package's SourceState type.
 */
package app.game.main.common.display

typealias ModelManager = app.ui.anim.SourceState
