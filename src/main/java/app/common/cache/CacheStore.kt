package app.common.cache

import app.net.api.ApiClient
import io.reactivex.rxjava3.core.Observable
import reactive.stream.core.functions.ValueMapper

/** Reads what the app saved under a key through the backend, as the model that a mapper makes of it. */
class CacheStore private constructor() {
    /** The read of one key. */
    class Read(private val key: String) {
        /** The model that [mapper] makes of the saved text; an error when it makes none. */
        fun parse(mapper: ValueMapper): Observable<Any> = ApiClient.service().getLotteryConfig(key)
            .map { mapper.apply(it) ?: throw NoSuchElementException(key) }
    }

    fun key(key: String) = Read(key)

    companion object {
        private val store by lazy { CacheStore() }

        @JvmStatic
        fun getInstance() = store
    }
}
