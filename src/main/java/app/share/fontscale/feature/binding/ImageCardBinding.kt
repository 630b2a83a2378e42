package app.share.fontscale.feature.binding

/** The news card with an image: the news card's binding, whose image the layout holds. */
typealias ImageCardBinding = CardBinding
