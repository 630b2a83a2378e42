package com.example.apiimpl.news.data.model.impl

import app.news.data.model.impl.NewsConfigFiles

/** Fetches the news config at [address] through the config's page API; null when it cannot be had. */
class FetchConfigAction(private val service: NewsConfigFiles, private val address: String) {
    suspend operator fun invoke(): String? = runCatching { service.pageApi.fetch(address).await().string() }.getOrNull()
}
