package app.bank.rate

import app.cache.store.CacheStore
import app.net.api.ApiResponse
import app.util.text.ByteArrayStringDecoder

class SaveObserver<T>(
  private val model: RateConfig,
  private val content: String
) : Ooooo.o0O0oo00.o0O0oo00.Oooo0O0.o0o000O0<T> {
  override fun accept(t: T) {
    t as ApiResponse
    CacheStore.instance.kv.encode(ByteArrayStringDecoder.decode(byteArrayOf(), 38), true)
    model.logger.info(ByteArrayStringDecoder.decode(byteArrayOf(), 210) + content)
  }
}
