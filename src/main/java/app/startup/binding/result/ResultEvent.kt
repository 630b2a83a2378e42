package app.startup.binding.result

/** The result of loading the remote config, as its source hands it on. */
class ResultEvent
