package app.module.feature.news.databinding

/** The news feed's second ad card: the same card as [NewsItemBinding]. */
typealias NewsAltItemBinding = NewsItemBinding
