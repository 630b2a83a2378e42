package app.stat.event.api

/** Stand-in for the stats SDK's page tracker (not served): it reports to no server, so a page view is dropped. */
object PageTracker {
    fun trackPage() {
    }
}
