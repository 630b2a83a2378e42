/*
 * Runs the startup screen: it logs a tracking event, looks up a video item, copies a bundled raw
 * resource into that item's cache file, then opens one of two routes and closes itself with a
 * fade. When an item is found, its image URL, the item and the integer 1 are stored in
 * RouterHolder before navigation so the destination can read them. Otherwise a second route gets a
 * boolean extra based on pendingUrl. setupView makes the window full screen and paints the title
 * text with a gradient. checkPermissions picks the permission list from the build type and an
 * ad-config check.
 */
package app.splash

import app.cache.util.SystemInfo
import ad.config.model.AdClickListener
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.api.log.LogHelper
import app.api.model.MediaItem
import app.cache.holder.FileQueue
import app.cache.util.AppManager
import app.data.holder.RouterHolder
import app.text.TextDecoder
import app.ui.anim.SourceState
import app.ui.event.EventKeys
import app.wallpaper.guide.GuideHelper
import app.wallpaper.guide.StreamUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.android.dctsrjo.zuctsbanana.R
import com.mc.cpyr.lib_common.utils.Source
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.strings.StringDecoder

internal class SplashActivity : SimpleStartupActivity() {

    var pendingUrl = ""

    /**
     * Returned by checkPermissions only in a non-debuggable build whose ad-config check passes.
     */
    val PERMISSIONS = arrayOf<String>()

    /**
     * The routing work runs in a coroutine, so defaultCode is returned at once. The coroutine is
     * cancelled if the activity is destroyed before it finishes.
     */
    override fun launchStartup(): Int {

        lifecycleScope.launch {
            AppManager.instance.track(EventKeys.heavy)
            val mediaDetail = getVideoDetail()
            if (mediaDetail != null) {
                // The image URL is stored only when it is non-null. The item and the flag are
                // always stored, and all of this happens before navigation so the target screen
                // finds them.
                RouterHolder.getInstance().let { router ->
                    val imageUrl = mediaDetail.imgUrl
                    if (imageUrl != null) router.put(TextDecoder.decode(byteArrayOf(), 44), imageUrl)
                    router.put(StringDecoder.decode(byteArrayOf(), 89), mediaDetail)
                    router.put(StringDecoder.decode(byteArrayOf(), 71), 1)
                }
                ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 116)).navigation()
            } else {
                ARouter.getInstance()
                    .build(TextDecoder.decode(byteArrayOf(), 126))
                    .withBoolean(TextDecoder.decode(byteArrayOf(), 238), pendingUrl.length > 0)
                    .navigation()
            }
            // Finishing after navigation keeps the splash screen off the back stack. The fade
            // override is applied after finish so it covers this exit.
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        return defaultCode
    }

    override fun getPermissions(): Array<String> {
        return checkPermissions()
    }

    override fun setupView() {
        // immersive full screen: hide navigation and status bars, sticky
        window.decorView.systemUiVisibility = 5638
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // A launch whose intent data has a scheme, such as a link, marks the source as UNLOCK
        // before the layout is inflated.
        val scheme = intent.data?.scheme
        if (scheme != null) SourceState.setSource(Source.UNLOCK)
        setContentView(R.layout.z__)
        val textView = findViewById<TextView>(R.id.hf)!!
        // The gradient width is estimated as text size times character count. For example, a 40px
        // size and 5 characters give 200px, and CLAMP holds the end colour past that point.
        val width = textView.paint.textSize * textView.text.length
        val shader = LinearGradient(
            0f,
            0f,
            width,
            0f,
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 47)),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 247)),
            Shader.TileMode.CLAMP,
        )
        textView.paint.shader = shader
        // Forces a redraw so the new shader shows at once.
        textView.invalidate()
    }

    override fun checkPermissions(): Array<String> {
        val storePermission = AdClickListener().check()
        LogHelper.getInstance().log(StringDecoder.decode(byteArrayOf(), 91) + storePermission)

        // Debuggable builds get an empty list. Non-debuggable builds get PERMISSIONS only when the
        // check is true, and otherwise an empty list.
        val permission: Array<String> =
            if (!SystemInfo.isDebuggable()) {
                if (storePermission) {
                    PERMISSIONS
                } else {
                    emptyArray()
                }
            } else {
                emptyArray()
            }
        return permission
    }

    /**
     * Returns GuideHelper's item whether or not the copy succeeds. The file work runs only for a
     * non-null item, on the IO dispatcher.
     */
    suspend fun getVideoDetail(): MediaItem? {
        val video = GuideHelper.getVideoDetail(this@SplashActivity)
        var target: File? = null
        var ins: InputStream? = null
        var fos: FileOutputStream? = null
        withContext(Dispatchers.IO) {
            try {

                if (null != video) {
                    // The cache path is keyed by the item's videoUrl, and the raw resource bth is
                    // written there.
                    target = FileQueue.getCacheHolder(this@SplashActivity)
                        .getCacheFile(video.videoUrl)

                    val directory = target?.parentFile

                    ins = resources.openRawResource(R.raw.bth)
                    // Missing parent directories are created, and an existing file is deleted
                    // before it is rewritten.
                    if (null != directory && !directory.exists()) {
                        directory.mkdirs()
                    }
                    if (target?.exists() == true) {
                        target?.delete()
                    }
                    fos = FileOutputStream(target)
                    StreamUtils.copy(ins!!, fos!!)
                }
            } catch (e: Exception) {
                // Exceptions are printed and swallowed, so navigation still goes ahead. The
                // finally block closes the output stream before the input stream.
                e.printStackTrace()
            } finally {
                fos?.close()
                ins?.close()
            }
            // Recorded after every attempt, including when the item is null.
            LogHelper.getInstance().record(StringDecoder.decode(byteArrayOf(), 67))
        }
        return video
    }

    override fun onDestroyed() {
    }

    companion object {

        /**
         * The value launchStartup returns to the base activity.
         */
        const val defaultCode = 0
    }
}
