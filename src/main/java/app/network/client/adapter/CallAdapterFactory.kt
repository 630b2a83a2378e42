package app.network.client.adapter

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * The news client's last call adapter factory, made with no [delegate]: the code shows no return type that it
 * adapts, so it adapts none and Retrofit keeps the factories before it.
 */
class CallAdapterFactory(private val delegate: CallAdapter.Factory?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        delegate?.get(returnType, annotations, retrofit)
}
