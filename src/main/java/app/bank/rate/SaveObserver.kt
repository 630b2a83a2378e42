/*
 * On a successful save response, stores a true flag in the cache store and logs the saved content.
 */
package app.bank.rate

import io.reactivex.rxjava3.functions.Consumer
import app.cache.store.CacheStore
import app.net.api.ApiResponse
import app.util.text.ByteArrayStringDecoder

class SaveObserver<T : Any>(
  private val model: RateConfig,
  private val content: String
) : Consumer<T> {
  override fun accept(t: T) {
    // Throws ClassCastException when the response is not an ApiResponse.
    t as ApiResponse
    CacheStore.instance.kv.encode(ByteArrayStringDecoder.decode(byteArrayOf(), 38), true)
    model.logger.info(ByteArrayStringDecoder.decode(byteArrayOf(), 210) + content)
  }
}
