/*
 * Builds an OkHttp client and passes it, with ImageUrl and InputStream classes and an
 * OkHttpLoaderFactory, to registry.o0oOOooO during component registration. The client keeps the
 * default trust managers and hostname verifier, with a 10 s connect and 20 s read timeout.
 * applyOptions leaves the builder untouched.
 */
package com.mc.cpyr.lib_camera.utils

import android.content.Context
import app.imageload.ComponentRegistry
import com.bumptech.glide.Glide
import app.image.loader.integration.okhttp3.loader.OkHttpLoaderFactory
import app.image.loader.load.model.ImageUrl
import app.image.loader.module.AppImageModule
import com.bumptech.glide.Registry
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import support.text.StringDecoder

class UnsafeGlideModule : AppImageModule() {
    override fun applyOptions(context: Context, builder: ComponentRegistry) {
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        var client: OkHttpClient? = null
        try {
            // Initialising with a null KeyStore makes the factory use the default trusted
            // certificates; the first manager is cast to X509TrustManager below.
            val trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(null as KeyStore?) }.trustManagers
            val sslContext = SSLContext.getInstance(StringDecoder.decode(byteArrayOf(), 47))
            sslContext.init(null, trustManagers, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            val builder = OkHttpClient.Builder()
            builder.sslSocketFactory(
                sslSocketFactory,
                trustManagers[0] as X509TrustManager
            )
            builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            builder.connectTimeout(10, TimeUnit.SECONDS)
            builder.readTimeout(20, TimeUnit.SECONDS)
            client = builder.build()
        } catch (e: Exception) {
            // Any setup failure is rethrown wrapped, so registration stops rather than continuing
            // without a client.
            throw RuntimeException(e)
        }
        // client is always non-null here because the catch rethrows; the check only satisfies the
        // nullable type.
        if (client != null) {
            registry.o0oOOooO(
                ImageUrl::class.java, InputStream::class.java,
                OkHttpLoaderFactory(client)
            )
        }
    }
}
