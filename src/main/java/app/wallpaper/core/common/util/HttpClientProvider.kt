package app.wallpaper.core.common.util

import okhttp3.OkHttpClient

/** The HTTP client that the wallpaper pages download with. */
object HttpClientProvider {
    private val shared by lazy { OkHttpClient() }

    fun getClient(): OkHttpClient = shared
}
