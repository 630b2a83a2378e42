/*
 * Lets this package name AdDialogFragment as StickerViewModel.
 */
package app.module.changebg.main.ui

typealias StickerViewModel = app.ads.dialog.AdDialogFragment
