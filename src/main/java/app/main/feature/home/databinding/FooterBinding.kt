package app.main.feature.home.databinding

/** The home feed's footer ad card: the news feed's ad card. */
typealias FooterBinding = app.module.feature.news.databinding.NewsItemBinding
