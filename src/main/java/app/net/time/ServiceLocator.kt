/*
 * Keeps one shared locator, created lazily and under a lock on first access. initialize builds the
 * credentials and then the signed request from them. Callers must call it before reading settings
 * or service, because lateinit properties throw until they are assigned.
 */
package app.net.time

import app.camera.core.net.base.Credentials
import app.camera.core.net.request.SignedRequest
import app.base.common.net.theme.Theme
import app.core.strings.codec.impl.StringCipher
import kotlin.LazyThreadSafetyMode
import support.text.StringDecoder

class ServiceLocator {

	companion object {

	/**
	 * Shared instance, created on first access.
	 */
    val instance: ServiceLocator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceLocator()
    }

	}

    lateinit var theme: Theme
    lateinit var settings: Credentials
    lateinit var service: SignedRequest

	fun initialize() {
        // Checking service makes later calls do nothing. settings is assigned first because the
        // request is built from it.
        if (!::service.isInitialized) {
            settings = Credentials(
                StringDecoder.decode(byteArrayOf(), 150),
                StringCipher.decode(byteArrayOf(), 177)
            )
            service = SignedRequest(
                settings,
                StringDecoder.decode(byteArrayOf(), 131)
            )
        }
    }

}
