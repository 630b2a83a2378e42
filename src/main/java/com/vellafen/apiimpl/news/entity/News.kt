package com.vellafen.apiimpl.news.entity

/** A news item of the news API: title, source, time, images and address. */
class News(
    val title: String? = null,
    val from: String? = null,
    val timestamp: String? = null,
    val imageUrls: List<String>? = null,
    val url: String? = null,
)

/** A news channel of the news API: its name, its id and whether it is offered. */
class NewsChannel(val name: String = "", val c: String = "", val available: Boolean = false)
