/*
 * Deletes the pending APK held by an AppInstallPopupScenes and clears that entry. It then puts the
 * freed size into a message, colors the size in that message, and sets it as the scene's hint.
 */
package scenes.popup.model

import android.graphics.Color
import android.text.SpannableString
import app.storage.files.FileUtils
import app.text.format.ArgAppender
import support.strings.StringDecoder

/**
 * 删除待处理的安装包，并把释放的空间（高亮显示）写入弹窗提示。
 */
class CleanApkSuspend(private val appInstallPopupScenes: AppInstallPopupScenes) {

    suspend fun invoke() {
        var totalFreed = 0L
        
        // 删除待处理的 APK，成功时计入其大小
        val entry = appInstallPopupScenes.pendingEntry.get()
        if (entry != null) {
            // The size counts only when delete succeeds, so a failed or absent entry leaves
            // totalFreed at 0. The entry is still cleared below.
            if (FileUtils.delete(entry.path)) {
                totalFreed += entry.size
            }
        }

        // 清除 pending 状态
        appInstallPopupScenes.pendingEntry.set(null)
        
        val freedText = FileUtils.formatSize(totalFreed)
        val builder = StringBuilder()
        ArgAppender.appendArg(byteArrayOf(), 95, builder, freedText)
        val message = ArgAppender.appendAndBuild(byteArrayOf(), 90, builder)

        // 更新弹窗描述和提示
        appInstallPopupScenes.listItem.setTooltip(StringDecoder.decode(byteArrayOf(), 188))
        val hintColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 125))
        val message2 = SpannableString(message)
        if (hintColor != 0) {
            // 给释放大小的文本着色
            val start = message.indexOf(freedText)
            // indexOf finds the first match; if the formatted size is absent from the message, the
            // hint stays uncolored.
            if (start >= 0) {
                ArgAppender.setForegroundSpan(hintColor, message2, start, freedText.length + start, 33)
            }
        }
        appInstallPopupScenes.listItem.setHint(message2)
    }
}
