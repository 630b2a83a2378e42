/*
 * A single state with no data; Nothing lets it fit any ViewState.
 */
package app.ui.view

object Empty : ViewState<Nothing>()
