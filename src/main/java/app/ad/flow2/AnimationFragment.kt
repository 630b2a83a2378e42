package app.ad.flow2

/** The promo pop-up under the name that its factory gives it. */
typealias AnimationFragment = AdDialog
