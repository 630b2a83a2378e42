package app.main.feature.home.databinding

/** The home feed's header ad card: the news feed's ad card. */
typealias HeaderBinding = app.module.feature.news.databinding.NewsItemBinding
