/*
 * Singleton router that passes fragment creation and readiness checks to a FragmentRouterContract
 * stored in the inherited value, logging each call through DefaultRouteName. When no delegate is
 * stored, createFragment returns null and checkReady answers false, so a delegate must be set
 * before either call can succeed.
 */
package app.routing.fragment

import androidx.fragment.app.Fragment
import app.binding.media.ResultCallback
import app.core.model.GenericHolder
import app.util.text.codec.bytes.ByteArrayStringDecoder
import lib.text.StringDecoder
import shared.common.util.lazy.Closer

class FragmentRouter private constructor() : GenericHolder<FragmentRouterContract>(), FragmentRouterContract {

    override fun createFragment(index: Int, tag: String): Fragment? {
        DefaultRouteName.info(StringDecoder.decode(byteArrayOf(), 52), StringDecoder.decode(byteArrayOf(), 199) + index)
        // Copying value to a local lets the null check and the delegated call see the same object.
        val holder = value
        if (holder == null) {
            DefaultRouteName.error(StringDecoder.decode(byteArrayOf(), 248), ByteArrayStringDecoder.decode(byteArrayOf(), 47))
            return null
        }
        return holder.createFragment(index, tag)
    }

    override fun checkReady(callback: ResultCallback<Boolean>) {
        DefaultRouteName.info(ByteArrayStringDecoder.decode(byteArrayOf(), 157), ByteArrayStringDecoder.decode(byteArrayOf(), 196))
        val holder = value
        if (holder == null) {
            DefaultRouteName.error(ByteArrayStringDecoder.decode(byteArrayOf(), 235), ByteArrayStringDecoder.decode(byteArrayOf(), 188))
            // The callback still gets false, so a caller waiting on it always gets an answer.
            callback.accept(false)
            return
        }
        holder.checkReady(callback)
    }

    companion object {
        /**
         * The instance getter reads this holder; the private constructor keeps this holder the
         * only place a FragmentRouter is made.
         */
        private val instanceHolder = Closer.lazyValue { FragmentRouter() }

        val instance: FragmentRouter
            get() = instanceHolder.value

        init {
            // decoded once during class initialization; the result is not used
            ByteArrayStringDecoder.decode(byteArrayOf(), 91)
        }
    }
}
