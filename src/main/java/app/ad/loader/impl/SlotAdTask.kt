package app.ad.loader.impl

/** The load task of an ad slot. */
typealias SlotAdTask = AdLoadTask
