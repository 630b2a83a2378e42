/*
 * Lets the popup package name the DownloadPresenter type ChainedFilter as well.
 */
package app.download.dialog.popup

typealias ChainedFilter = app.download.dialog.presenter.DownloadPresenter
