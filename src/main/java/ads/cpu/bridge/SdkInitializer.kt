/*
 * Initializes the DPSdk content SDK once per call to init, unless the shared attempt counter has
 * already reached 3. init builds one DPSdkConfig, tries to register a HotfixCallback made from the
 * parsed appId through invokeHook, and uses the outcome to pick DPSdk.init's second argument.
 * appendSuffix works on its own, joining the current route's channel with a caller value.
 */
package ads.cpu.bridge

import android.content.Context
import com.appid.util.parser.AppIdParser
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import app.routing.fragment.DefaultRouteName
import app.routing.fragment.RouteCache
import app.logging.core.TaggedLogger
import com.hotfix.sdk.core.bridge.callback.HotfixCallback
import com.hotfix.sdk.core.bridge.factory.HotfixCallbackFactory
import com.hotfix.sdk.core.bridge.scenes.AppInstallPopupScenes
import com.textkit.append.core.impl.ArgAppender
import com.textkit.decode.core.impl.ByteStringDecoder
import androidx.lifecycle.MutableLiveData
import oOoOo0oo.strings.StringDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicInteger

object SdkInitializer {

    /**
     * Exposed to Java as a plain static field and starts with no value.
     */
    @JvmField
    val initFlag: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * init reads this counter and stops at 3 or more, but init itself never increments it.
     */
    @JvmField
    val initAttempts = AtomicInteger(0)

    /**
     * Runs once, the first time SdkInitializer is touched, before any of its methods run; the
     * decoded result is discarded.
     */
    init {
        ByteStringDecoder.decode(byteArrayOf(), 187)
    }

    // 通过反射调用静态方法，把回调传给 SDK
    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Finds a declared method that takes one HotfixCallback on a class loaded by name, and makes
     * it accessible so a private method also works. It then invokes it with the Class object as
     * receiver, which Java ignores for a static method. Lookup or call failures propagate, and
     * init catches them.
     */
    fun invokeHook(input: HotfixCallback) {
        val cls = Class.forName(
            ByteStringDecoder.decode(byteArrayOf(), 5)
        )
        val method: Method = cls.getDeclaredMethod(
            StringDecoder.decode(byteArrayOf(), 8),
            HotfixCallback::class.java
        )
        method.isAccessible = true
        method.invoke(cls, input)
    }

    // 拼接 channel 与传入的参数；任一为空时只返回 channel
    @JvmStatic
    fun appendSuffix(titleSrc: String?): String? {
        // getCurrent() may return null, giving a null channel. A null channel returns null, and a
        // null or empty titleSrc returns the channel alone; otherwise the result is channel, then
        // a decoded separator, then titleSrc.
        val channel = RouteCache.instance.getCurrent()?.channel
        return if (channel.isNullOrEmpty() || titleSrc.isNullOrEmpty()) {
            channel
        } else {
            channel + ByteStringDecoder.decode(byteArrayOf(), 1) + titleSrc
        }
    }

    // 尝试次数达到 3 次时只记录日志并返回；回调是否注册成功决定 DPSdk.init 的第二个参数
    @JvmStatic
    fun init(
        context: Context,
        appId: String?
    ) {
        if (initAttempts.get() >= 3) {
            TaggedLogger.warn(
                DefaultRouteName,
                ByteStringDecoder.decode(byteArrayOf(), 105),
                ArgAppender.append(
                    byteArrayOf(), 47,
                    StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 187))
                        .append(initAttempts.get())
                )
            )
            return
        }

        // The same config is passed to both DPSdk.init branches below.
        val builder = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(InitCompleteListener.instance)
        val dpConfig = builder.build()

        // This is true only when a callback was built and invokeHook returned normally. Any
        // Throwable, including one from AppIdParser.parse or the factory, yields false.
        val hotfixOk = try {
            // A null or empty appId is logged and skips parsing.
            val hotfixCallback = if (appId.isNullOrEmpty()) {
                TaggedLogger.info(
                    DefaultRouteName,
                    ByteStringDecoder.decode(byteArrayOf(), 218),
                    StringDecoder.decode(byteArrayOf(), 190)
                )
                null
            } else {
                HotfixCallbackFactory.create(
                    AppIdParser.parse(appId)
                )
            }
            // The factory may return null, which is logged and counts as a failed registration.
            if (hotfixCallback != null) {
                invokeHook(hotfixCallback)
                true
            } else {
                TaggedLogger.info(
                    DefaultRouteName, StringDecoder.decode(byteArrayOf(), 198),
                    StringDecoder.decode(byteArrayOf(), 33)
                ); false
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }

        // Only the second argument differs between the two branches.
        if (hotfixOk) {
            DPSdk.init(context, StringDecoder.decode(byteArrayOf(), 180), dpConfig)
        } else {
            DPSdk.init(context, StringDecoder.decode(byteArrayOf(), 115), dpConfig)
        }

        // Its status is logged together with hotfixOk.
        val first: HotfixCallback = AppInstallPopupScenes.callback

        TaggedLogger.info(
            DefaultRouteName,
            ByteStringDecoder.decode(byteArrayOf(), 144),
            ByteStringDecoder.decode(byteArrayOf(), 249) + hotfixOk + StringDecoder.decode(byteArrayOf(), 110) + first.status
        )
    }
}
