/*
 * Lets the popup package also name the DownloadPresenter type GuidePopup.
 */
package app.download.dialog.popup

typealias GuidePopup = app.download.dialog.presenter.DownloadPresenter
