/*
 * Names GalleryOpenClick as TitleClickAction, visible only inside this module.
 */
package app.module.changebg.edit.page.action

internal typealias TitleClickAction = app.background.change.ui.GalleryOpenClick
