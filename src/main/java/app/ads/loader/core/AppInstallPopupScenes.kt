package app.ads.loader.core

/** The ad loader's log label. */
internal typealias AppInstallPopupScenes = DefaultLabel
