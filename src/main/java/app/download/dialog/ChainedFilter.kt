/*
 * Lets the download dialog package name the DownloadPresenter type ChainedFilter.
 */
package app.download.dialog

typealias ChainedFilter = app.download.dialog.presenter.DownloadPresenter
