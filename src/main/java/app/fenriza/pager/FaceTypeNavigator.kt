/*
 * Turns an integer choice into an ARouter navigation, storing a FaceType in the shared
 * FaceTypeManager.type before navigating for choices 0 to 3.
 */
package app.fenriza.pager

import com.alibaba.android.arouter.launcher.ARouter
import app.ad.display.FaceTypeManager
import com.mc.cpyr.lib_camera.FaceType
import com.util.text.codec.core.StringDecoder

// -2 opens its own route; every other value opens the face page, 0..3 pick the face type first
object FaceTypeNavigator : (Int) -> Unit {
    override fun invoke(i: Int) {
        // Each face branch assigns FaceTypeManager.type before calling navigation(), so the new
        // type is already stored when navigation starts.
        when (i) {
            -2 -> {
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 33)).navigation()
            }
            0 -> {
                FaceTypeManager.type = FaceType.AGE_CHANGE
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 114)).navigation()
            }
            1 -> {
                FaceTypeManager.type = FaceType.BACK_CHILDHOOD
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 114)).navigation()
            }
            2 -> {
                FaceTypeManager.type = FaceType.CARTOON
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 114)).navigation()
            }
            3 -> {
                FaceTypeManager.type = FaceType.SWAP_GENDER
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 114)).navigation()
            }
            else -> {
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 114)).navigation()
            }
        }
    }
}
