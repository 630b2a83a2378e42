/*
 * Sets the host fragment's progress button to a fixed value. When showMessage is true, it also
 * replaces the button text with a decoded string.
 */
package app.wallpaper.detail

import support.strings.StringDecoder

/**
 * 进度更新策略 - 更新进度条和按钮文本
 */
class ProgressUpdateLambda(private val host: FragmentStateLambda, private val progress: Int, private val showMessage: Boolean) {

    fun update() {
        host.fragment.binding.progressButton.setProgress(progress)
        if (showMessage) {
            host.fragment.binding.progressButton.setContent(StringDecoder.decode(byteArrayOf(), 235))
        }
    }
}
