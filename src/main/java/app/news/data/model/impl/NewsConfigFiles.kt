package app.news.data.model.impl

/** The news config's files and page API. */
typealias NewsConfigFiles = ContentCallback
