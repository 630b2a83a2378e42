package app.main.ui.feed.databinding

/** A feed ad template's binding: the news feed's ad card binding, whose views its layout holds. */
typealias ContentBinding = app.module.feature.news.databinding.NewsItemBinding
