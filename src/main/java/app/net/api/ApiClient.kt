package app.net.api

/** The app's backend client: its data service, which saves and reads the user's data by key. */
object ApiClient {
    @JvmStatic
    fun service(): ApiServer = ApiServer
}
