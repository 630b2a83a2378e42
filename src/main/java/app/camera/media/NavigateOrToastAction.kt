/*
 * Acts as a one-argument callback. When given true, it navigates through ARouter to a decoded
 * path. Otherwise it shows a short toast.
 */
package app.camera.media

import android.widget.Toast
import app.base.core.di.AppComponentHolder
import app.text.codec.ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter

object NavigateOrToastAction: (Boolean) -> Unit {
    override fun invoke(finished: Boolean) {
        if (finished) {
            ARouter.getInstance()
                .build("${ByteStringDecoder.decode(byteArrayOf(), 83)}")
                .navigation()
        } else {
            // The toast uses the application context held by AppComponentHolder rather than an
            // activity.
            Toast.makeText(AppComponentHolder.baseAppComponent.context, "${ByteStringDecoder.decode(byteArrayOf(), 133)}", Toast.LENGTH_SHORT).show()
        }
    }
}
