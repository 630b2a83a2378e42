/*
 * Deletes the scene's useless APK files on the IO dispatcher and adds up the sizes of those
 * deleted. It then clears the scene's task reference, builds a hint text around the formatted
 * total, and colors that total inside the hint shown on the scene's item.
 */
package scenes.popup.model

import android.graphics.Color
import android.text.SpannableString
import com.common.core.util.file.storage.helper.FileHelper
import com.text.codec.bytes.ByteStringDecoder
import com.text.span.util.TextBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApkUselessPopupScenes.cleanUselessApk() {
    withContext(Dispatchers.IO) {
        val list = uselessApks
        var totalSize = 0L

        // 逐个删除，统计成功释放的大小
        if (list != null) {
            for (apkItem in list) {
                // Only a delete that returns true adds to the total. For sizes 10, 20 and 30 where
                // the second delete fails, the total is 40.
                if (FileHelper.delete(apkItem.path)) {
                    totalSize += apkItem.size
                }
            }
        }

        // 清空缓存列表
        this@cleanUselessApk.tasks.set(null)

        // A null or empty list leaves the total at 0.
        val formattedSize = FileHelper.formatSize(totalSize)
        val builder = StringBuilder()
        TextBuilder.appendDecoded(byteArrayOf(), 229, builder, formattedSize)
        val hintRes = TextBuilder.appendDecodedToString(byteArrayOf(), 138, builder)

        // 将成功清理提示 + 总大小显示到 item 上
        item.setTooltip(ByteStringDecoder.decode(byteArrayOf(), 82))

        val popupItem = item
        val keywords = arrayOf<String?>(formattedSize)
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 32))
        val hint = SpannableString(hintRes)
        // 只给每个关键字第一次出现的位置着色，找不到时停止
        if (color != 0) {
            for (keyword in keywords) {
                if (keyword != null) {
                    // The span runs from start to start plus the keyword length, so a keyword
                    // found at 5 with length 5 covers 5 to 10.
                    val start = hintRes.indexOf(keyword)
                    if (start < 0) {
                        break
                    }
                    TextBuilder.setColorSpan(color, hint, start, start + keyword.length, 33)
                }
            }
        }
        popupItem.setHint(hint)
    }
}
