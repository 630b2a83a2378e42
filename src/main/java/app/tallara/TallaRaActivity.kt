/*
 * Hosts a WbTallaRa page and answers its callbacks, turning them into finishing the activity,
 * clearing views, ad requests, WebView layout changes and analytics events. onCreate builds one
 * WbTallaRa and hands it a TallaRaListener that holds the same instance, so ad results can be sent
 * back through returnAdResult. UI changes are posted through UiExecutor as Runnable tasks rather
 * than run inline in the callbacks. Every callback also logs through a logger that is looked up
 * again on each access.
 */
package app.tallara

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.loader.core.AdLoader
import com.ad.sdk.core.api.host.ActivityAdHost
import app.ads.loader.core.QueryBuilder
import com.ad.sdk.core.api.model.AdResult
import app.ad.observer.AdRequest
import com.ad.sdk.function.Callback
import com.android.dctsrjo.zuctsbanana.R
import com.app.stats.event.Analytics
import com.app.web.draw.task.WebViewLayoutTask
import com.app.web.draw.task.WebViewResetTask
import com.framework.core.base.log.factory.LogFactory
import com.framework.core.base.ui.activity.BaseActivity
import com.libVigame.draw.WbTallaRa
import com.runtime.invoke.helper.CallHelper
import com.runtime.text.codec.decode.TextDecoder
import com.widget.view.tools.group.support.ViewRecycler
import common.os.thread.main.executor.UiExecutor
import runtime.strings.StringDecoder

class TallaRaActivity : BaseActivity() {
    override fun setupWindow() {
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tallaRa = WbTallaRa(this)
        // The listener keeps references to both this activity and the WbTallaRa it reports to, so
        // callbacks can finish the activity or send results back to the same instance.
        tallaRa.openTallaRa(this, false, TallaRaListener(this, tallaRa))
    }

    class TallaRaListener(activity: AppCompatActivity, val draw: WbTallaRa) :
        WbTallaRa.o0O0oo00 {
        var container: ViewGroup? = null
        val activity: AppCompatActivity = activity
        var pageUrl = ""

        override fun Oooo0O0() {
            logger.log(TextDecoder.decode(byteArrayOf(), 163))
            // A null activity is skipped through the safe call, so this callback only finishes
            // when an activity is held.
            val current: Activity? = this.activity
            current?.finish()
        }

        override fun oO0OOoOo(tag: String?) {
            logger.log(StringDecoder.decode(byteArrayOf(), 198) + tag + "]")
            // The current container is captured before the field is cleared, so the posted task
            // still gets the old view group while later callbacks see null.
            val currentContainer = container
            container = null
            UiExecutor.getInstance()
                .execute(ClearViewsTask(currentContainer))
        }

        /**
         * This is a getter, not a stored field, so LogFactory.getLogger runs on every logger
         * access.
         */
        val logger: LogFactory.Logger
            get() = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 40))

        override fun o0O0oo00(chan: String?) {
            logger.log(StringDecoder.decode(byteArrayOf(), 96) + chan + "")
            val channel = chan ?: ""
            var style = ""
            // The channel's type from QueryBuilder becomes the ad style; an unknown channel or a
            // null type leaves the style empty.
            val adChannel = QueryBuilder.getInstance().findIndex(channel)
            if (adChannel != null) {
                style = adChannel.type ?: ""
            }
            val aw = AdLoader.instance
            val act = activity
            val adStyle = style
            val pos = channel
            aw.resolve(AdRequest(channel, act), ActivityAdHost(act), object :
                    Callback<AdResult> {
                override fun accept(o: AdResult) {
                    val builder = StringBuilder()
                    // decodes an inline string
                    val bytes = byteArrayOf()
                    // The loop walks from the last byte down to index 1, XORing each byte with the
                    // one before it, which is still unchanged at that point; the first byte is
                    // then XORed with the constant 33.
                    var index = bytes.size - 1
                    while (index >= 1) {
                        val b = bytes[index]
                        val prev = index - 1
                        bytes[index] = (b.toInt() xor bytes[prev].toInt()).toByte()
                        index = prev
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (33 xor bytes[0].toInt()).toByte()
                    logger.log(
                        builder.append(String(bytes, Charsets.UTF_8))
                            .append(StringDecoder.decode(byteArrayOf(), 130)).append(o).toString()
                    )
                    // Only status ordinals 6 and 7 are reported back, as codes 0 and 1 together
                    // with the style and channel; any other status is only logged.
                    when (o.status.ordinal) {
                        6 -> draw.returnAdResult(adStyle, 0, pos)
                        7 -> draw.returnAdResult(adStyle, 1, pos)
                    }
                }
            })
        }

        override fun o0o000O0(pos: String?): Boolean {
            logger.log(StringDecoder.decode(byteArrayOf(), 110) + pos + "]")
            // A null position is looked up as an empty string; the result is true whenever
            // QueryBuilder finds an entry for it.
            return QueryBuilder.getInstance().findIndex(pos ?: "") != null
        }

        override fun oOOO00oo(url: String?, left: Int, top: Int, width: Int, height: Int) {
            val builder = StringBuilder()
            CallHelper.appendText(byteArrayOf(), 208, builder, url)
            CallHelper.appendValue(byteArrayOf(), 116, builder, left)
            CallHelper.appendNumber(byteArrayOf(), 101, builder, top)
            CallHelper.appendNumber(byteArrayOf(), 0, builder, width)
            logger.log(
                builder.append(TextDecoder.decode(byteArrayOf(), 229)).append(height).append(')').toString()
            )
            // A null or empty url is replaced by the string decoded below, so pageUrl is never
            // left null or empty.
            var name: String? = if (url.isNullOrEmpty()) null else url
            if (name == null) {
                // decodes an inline fallback string
                val fallback = byteArrayOf()
                for (i in fallback.size - 1 downTo 1) {
                    fallback[i] = (fallback[i].toInt() xor fallback[i - 1].toInt()).toByte()
                }
                if (fallback.isNotEmpty()) fallback[0] = (233 xor fallback[0].toInt()).toByte()
                name = String(fallback, Charsets.UTF_8)
            }
            pageUrl = name
            if (activity != null) {
                // The !! throws if R.id.h05 is missing from the activity's layout; only the first
                // WebView child found is used.
                val content: ViewGroup = activity.findViewById<FrameLayout>(R.id.h05)!!
                var webView: WebView? = null
                for (i in 0..content.childCount - 1) {
                    val cv = content.getChildAt(i)
                    if (cv is WebView) {
                        webView = cv
                        break
                    }
                }
                if (webView != null) {
                    // The reset applies only when both top and left are 0; for example, left 0 and
                    // top 10 still goes to WebViewLayoutTask.
                    if (top == 0 && left == 0) {
                        logger.warn(TextDecoder.decode(byteArrayOf(), 202))
                        UiExecutor.getInstance().execute(WebViewResetTask(webView))
                        return
                    }
                    val ctx = webView.context
                    UiExecutor.getInstance()
                        .execute(WebViewLayoutTask(this, ctx, webView, top, left))
                }
            }
        }

        override fun ooOOO(type: String?, param: Map<String, String>?) {
            val builder = StringBuilder()
            CallHelper.appendText(byteArrayOf(), 2, builder, type)
            logger.log(
                builder.append(StringDecoder.decode(byteArrayOf(), 190)).append(param?.size).append(')')
                    .toString()
            )
            // A null or empty type is logged and then dropped; a null param map is recorded as an
            // empty map.
            if (type.isNullOrEmpty()) return
            Analytics.recordEvent(type, param ?: emptyMap())
        }
    }

    class ClearViewsTask(val container: ViewGroup?) : Runnable {
        override fun run() {
            // Views are passed to ViewRecycler before removeAllViews detaches them; a null
            // container does nothing.
            container?.let {
                ViewRecycler.recycle(it)
                it.removeAllViews()
            }
        }
    }
}
