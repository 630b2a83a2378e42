package app.news.cache.model

/** The news cache of one tab type, told when the page of that type is created, resumed and destroyed. */
interface NewsTabCache {
    fun onCreate()

    fun onResume()

    fun onDestroy()
}
