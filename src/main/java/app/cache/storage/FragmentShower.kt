package app.cache.storage

import androidx.fragment.app.Fragment
import app.core.base.logging.ext.log
import app.security.crypto.strings.codec.ByteArrayStringDecoder
import support.text.StringDecoder
import support.ui.ads.AdDialog
import androidx.fragment.app.FragmentManager

/**
 * 显示 [Fragment] 的工具类。
 * 如果传入的 [Fragment] 已经被添加，则调用 [AdDialog.showIn]；如果没有添加，则调用 [AdDialog.showAt]。
 */
object FragmentShower {

    init {
        ByteArrayStringDecoder.decode(byteArrayOf(), 239)
    }

    /**
     * @param adSlot 用于创建 [AdDialog] 的对象。
     * @param fragment 需要显示的 [Fragment]。
     * @param position Fragment 未添加时使用的位置。
     * @param tag 不为空时用作 Fragment 的标签。
     */
    inline fun show(adSlot: FragmentManager, fragment: Fragment, position: Int, tag: String = "") {
        // 记录日志
        AppLogger.log(
            ByteArrayStringDecoder.decode(byteArrayOf(), 156),
            StringDecoder.decode(byteArrayOf(), 68) + fragment + ByteArrayStringDecoder.decode(byteArrayOf(), 197) + position
        )

        // 记录日志
        AppLogger.log(
            ByteArrayStringDecoder.decode(byteArrayOf(), 230),
            ByteArrayStringDecoder.decode(byteArrayOf(), 244) + fragment + StringDecoder.decode(byteArrayOf(), 200) + position
        )

        val adDialog = AdDialog(adSlot)

        // 判断 Fragment 是否已添加，并选择适当的展示方式
        if (fragment.isAdded) {
            // 如果 Fragment 已经添加，直接展示该 Fragment
            adDialog.showIn(fragment)
        } else {
            // 否则，在指定位置展示；tag 为空时不使用标签
            if (tag.isEmpty())
                adDialog.showAt(position, fragment, null)
            else
                adDialog.showAt(position, fragment, tag)
        }

        adDialog.release()
    }
}
