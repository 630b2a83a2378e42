package com.net.http.client.builder.setup

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/** How the app's HTTP services are built: their client, and a hook that may adjust each service's Retrofit builder. */
object NetworkConfig {
    var debug = false

    var retrofitCustomizer: RetrofitCustomizer? = null

    fun createClient(retryOnFailure: Boolean, logging: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder().retryOnConnectionFailure(retryOnFailure)
        if (logging && debug) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return builder.build()
    }

    fun interface RetrofitCustomizer {
        fun customize(service: Class<*>, builder: Retrofit.Builder)
    }
}
