package app.remote.config.core.data.source

import app.startup.binding.result.ResultEvent

/** Where the remote config comes from: its result once loaded (nothing in this version loads it). */
class ConfigSource private constructor() {
    private var data: ResultEvent? = null

    fun getData(): ResultEvent? = data

    companion object {
        val instance = ConfigSource()
    }
}
