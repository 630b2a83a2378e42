/*
 * Ignores its integer argument, navigates through ARouter to a path decoded from a byte array,
 * then finishes the scan activity.
 */
package app.home.dialog

import app.photo.scan.ScanActivity
import core.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter

class NavigateHandler(private val activity: ScanActivity) : (Int) -> Unit {
    override fun invoke(input: Int) {
        ARouter.getInstance()
            .build(TextDecoder.decode(byteArrayOf(), 6))
            .navigation()
        activity.finish()
    }
}
