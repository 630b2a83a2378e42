/*
 * Registers four key-value pairs in the ValueRegistry singleton when the application is created,
 * with every key and value produced by a decoder call. The other lifecycle hooks do nothing, the
 * priority is 0, and initialization is not delayed.
 */
package app.startup.callbacks

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import lib.config.entries.registry.store.core.ValueRegistry
import lib.text.decode.keyed.impl.StringDecoder
import support.encoding.ByteStringDecoder

class AppStartupCallback : IAppCallback {

    override fun onCreate(application: Application) {

        // The chained calls depend on register returning an object that accepts the next pair.
        // Within each pair, StringDecoder and ByteStringDecoder are mixed per argument, each with
        // its own numeric parameter.
        ValueRegistry.getInstance().register(
            StringDecoder.decode(byteArrayOf(), 54), StringDecoder.decode(byteArrayOf(), 189))
            .register( ByteStringDecoder.decode(byteArrayOf(), 33), ByteStringDecoder.decode(byteArrayOf(), 9))
            .register( StringDecoder.decode(byteArrayOf(), 173), ByteStringDecoder.decode(byteArrayOf(), 27))
            .register( ByteStringDecoder.decode(byteArrayOf(), 124), StringDecoder.decode(byteArrayOf(), 213))
    }

    override fun onAppStart(application: Application) {

    }

    override fun onAppStop(application: Application) {

    }

    override fun getPriority(): Int {
        return 0
    }

    override fun isDelayInit(): Boolean {
        return false
    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

    override fun attachBaseContext(application: Application, context: Context) {

    }
}
