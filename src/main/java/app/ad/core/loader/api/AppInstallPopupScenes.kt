package app.ad.core.loader.api

/** The ad loader's log label. */
internal typealias AppInstallPopupScenes = app.ads.loader.core.DefaultLabel
