/*
 * Builds a looping-capable Lottie animation view and lays it over a target view inside a root
 * container. Both views' window positions are read to get the target's offset within root. The
 * icon's left edge is then placed at the target's horizontal centre and the icon is centred
 * vertically on it. The view is added to root at a square dp-derived size and returned, so the
 * caller decides when to remove it.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.common.text.codec.bytes.ByteArrayStringDecoder
import base.text.StringDecoder
import com.airbnb.lottie.LottieAnimationView

class LottieOverlayParams(
    var assetFolder: String = ByteArrayStringDecoder.decode(byteArrayOf(), 232),
    var animationName: String = StringDecoder.decode(byteArrayOf(), 203),
    var loop: Boolean = true // 默认循环播放
) {
    fun createLottieOverlay(
        root: ViewGroup,
        target: View,
        offsetX: Int = 0, // 可选的X轴偏移
        offsetY: Int = 0, // 可选的Y轴偏移
        iconSize: Float = 60f // 可选的图标大小，默认60dp
    ): View {

         // 窗口位置
        val rootLocation = IntArray(2)
         // 卡片在窗口中的位置
        val source1Location = IntArray(2)


        // Subtracting root's window position from the target's gives the target's offset inside
        // root, which is the space the child's x and y use.
        root.getLocationInWindow(rootLocation)
        target.getLocationInWindow(source1Location)


        // 创建LottieAnimationView
        val lottieView = LottieAnimationView(root.context).apply {
            // 设置图片资源文件夹
            imageAssetsFolder = this@LottieOverlayParams.assetFolder
            // 设置动画文件
            setAnimation(this@LottieOverlayParams.animationName)
            // 设置是否循环播放
            if (this@LottieOverlayParams.loop) {
                // Without this the view keeps Lottie's own repeat count and the animation plays
                // once.
                repeatCount = ValueAnimator.INFINITE
            }
            playAnimation()
        }

        val iconSizePx = DensityUtil.dpToPx(iconSize).toInt()

        // iconSize为dp值，需要转换为px
        val iconSizePxValue = iconSizePx

        // 设置位置：图标左边缘位于卡片水平中点，垂直方向居中于卡片
        lottieView.x =
            (source1Location[0] - rootLocation[0] + target.width / 2 + offsetX).toFloat()
        // For example, a target 200 px tall with a 150 px icon puts the icon's top 25 px below the
        // target's top, before offsetY.
        lottieView.y =
            (source1Location[1] - rootLocation[1] + (target.height - iconSizePxValue) / 2 + offsetY).toFloat()

        // 添加到最上层
        root.addView(lottieView, ViewGroup.LayoutParams(iconSizePxValue, iconSizePxValue))

        // The view stays in root until the caller removes it.
        return lottieView
    }
}
