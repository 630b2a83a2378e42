/*
 * Builds a rounded FrameLayout sized and positioned from screen metrics, the WebView's height, an
 * optional system inset and the requested ad size, then places it as the WebView's only child
 * view. Once attached, and only while the holder has an activity, an ad is requested into it
 * through AdLoader. Load events for that request go to an AdResultCallback.
 */
package app.h5.play.overlay

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ads.loader.core.QueryBuilder
import app.ad.observer.AdConfigItem
import app.ads.loader.core.AdLoader
import app.base.common.lib.view.drawable.shape.FingerInfo
import app.text.codec.bytes.impl.ByteDecoder
import strings.codec.StringDecoder
import app.common.ext.dpToPx
import app.tallara.TallaRaActivity

class OverlayLayoutTask(val holder: TallaRaActivity.TallaRaListener, val context: Context, val webView: WebView,
                        val adHeight: Int, val adWidth: Int): Runnable{

    /**
     * Creates views and changes the WebView, so it must run on the thread that owns the WebView.
     */
    override fun run() {
        val layout = FrameLayout(context)
        val insetHeight: Int

        val point = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getRealMetrics(point)

        var insetEnabled = false
        val resources = context.applicationContext.resources
        // A non-positive id means the boolean resource was not found and the inset stays off.
        val resourceId = resources.getIdentifier(StringDecoder.decode(byteArrayOf(), 45), ByteDecoder.decode(byteArrayOf(), 15), ByteDecoder.decode(byteArrayOf(), 84))
        if (resourceId > 0) {
            insetEnabled = resources.getBoolean(resourceId)
        }
        // a system property may override the resource flag
        try {
            // Reads a property by name through reflection; any failure leaves the resource flag
            // unchanged.
            val c = Class.forName(ByteDecoder.decode(byteArrayOf(), 55))
            val m = c.getMethod(ByteDecoder.decode(byteArrayOf(), 204), String::class.java)
            val propertyValue = m.invoke(c, ByteDecoder.decode(byteArrayOf(), 119)) as String
            // One value forces the inset off and another forces it on; any other value keeps the
            // resource flag.
            if (StringDecoder.decode(byteArrayOf(), 103) == propertyValue) {
                insetEnabled = false
            } else if (ByteDecoder.decode(byteArrayOf(), 150) == propertyValue) {
                insetEnabled = true
            }
        } catch (ignored: Exception) {
        }

        if(insetEnabled) {
            val resources = context.applicationContext.resources
            val resourceId = resources.getIdentifier(StringDecoder.decode(byteArrayOf(), 243), StringDecoder.decode(byteArrayOf(), 229), ByteDecoder.decode(byteArrayOf(), 251))
            // The inset height falls back to 0 when the dimension resource is missing.
            insetHeight = if (resourceId > 0) {
                 resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        } else {
            insetHeight = 0
        }

        val screeny = point.heightPixels
        val metrics = context.resources.displayMetrics
        val height = metrics.heightPixels
        // Real metrics include system decorations, so margin is the space left below the WebView
        // after 24dp and the inset.
        val margin = screeny - webView.height - webView.context.dpToPx(24) - insetHeight
        val y = webView.context.dpToPx(24)
        val adh = adHeight - webView.context.dpToPx(40)
        // The scales relate the requested ad size to the app's display metrics and are applied to
        // the real screen size.
        val scale = adh.toFloat() / height
        val scalex = adWidth.toFloat() / metrics.widthPixels
        val ty = scale * (screeny - margin - y - insetHeight)
        val tx = scalex * point.widthPixels
        val padding = webView.context.dpToPx(10)
        val size = webView.context.dpToPx(36)
        // This value is used as the layout width, not its height.
        var adHeight = ((screeny - (margin + ty + y) - insetHeight - padding * 2) * 4 / 2.3 - size - padding * 2).toInt()

        val viewGroup = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // For example, with a 1080-pixel-wide screen and a computed width of 1200, the width
        // becomes 1080 minus twice tx.
        if (adHeight > point.widthPixels) {
            adHeight = point.widthPixels - tx.toInt() * 2
        }
        // A non-positive width leaves the layout at MATCH_PARENT.
        if (adHeight > 0) {
            viewGroup.width = adHeight
        }
        layout.layoutParams = viewGroup

        // The halving is done in integer math before conversion, so an odd difference is
        // truncated; this centres the layout horizontally.
        layout.translationX = (point.widthPixels - adHeight) / 2 * 1.0f
        layout.translationY = (ty + padding) * 1.0f

        val drawable = FingerInfo(null, -1)
        // Invalidates only when the radius actually changes.
        if (drawable.cornerRadius != 8f) {
            drawable.cornerRadius = 8f
            drawable.invalidateSelf()
        }
        layout.setBackgroundDrawable(drawable)

        // Clearing first keeps a single overlay layout inside the WebView.
        webView.removeAllViews()
        webView.addView(layout)

        if (null != holder.activity) {
            val adId = holder.pageUrl
            holder.container = layout
            val config: AdConfigItem? = QueryBuilder.getInstance().findIndex(adId)
            // An empty type is passed when no config exists for the page URL.
            val type = config?.let {
                config.type
            } ?: run {
                ""
            }
            // The holder's page URL serves as the ad id, both for the config lookup and for the
            // request.
            AdLoader.instance.requestIntoView(adId, layout, holder.activity,
                AdResultCallback<Any>(type, adId, holder, layout)
            )
        }
    }

}
