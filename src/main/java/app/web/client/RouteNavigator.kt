/*
 * Hands a route request to a destination by storing it in the shared RouterHolder and then
 * starting navigation. The holder is created lazily on first use, and the request goes in under a
 * decoded key. With a context, navigation goes through a RouteContext's router to a decoded path.
 * Without one, it uses the global ARouter instance with a path decoded from different arguments.
 */
package app.web.client

import android.content.Context
import shared.strings.StringDecoder
import app.util.text.codec.internal.ByteArrayStringDecoder
import app.router.core.base.common.holder.RouterHolder
import app.router.core.base.common.context.wrapper.RouteContext
import com.alibaba.android.arouter.launcher.ARouter

object RouteNavigator {

    /**
     * All fields are mutable, and only path has no default; the other strings default to empty and
     * greenChannel to false.
     */
    data class RouteRequest(
        var path: String,
        var group: String = "",
        var name: String = "",
        var title: String = "",
        var greenChannel: Boolean = false
    )

    const val Default_FLAG = 0

    init {
        // The decoded values are discarded; only the decoder calls run here.
        StringDecoder.decode(byteArrayOf(), 193)
        ByteArrayStringDecoder.decode(byteArrayOf(), 35)
    }

    @JvmStatic
    fun navigate(context: Context?, request: RouteRequest) {
        if (RouterHolder.instance == null) {
            RouterHolder.instance = RouterHolder(null)
        }
        // This put runs before either navigation call, so the request is already in the holder
        // when navigation starts.
        RouterHolder.instance!!.put(StringDecoder.decode(byteArrayOf(), 205), request)
        if (context != null) {
            // The context is wrapped, and the wrapper's baseContext is what navigation receives.
            val routeContext = RouteContext(context)
            routeContext.router.build(StringDecoder.decode(byteArrayOf(), 184))
                .navigation(routeContext.baseContext)
        } else {
            // With no context, navigation() runs without a context argument.
            with(ARouter.getInstance()) {
                build(StringDecoder.decode(byteArrayOf(), 26))
                    .navigation()
            }
        }
    }
}
