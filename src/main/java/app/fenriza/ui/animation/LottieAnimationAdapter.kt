/*
 * Binds each AnimationItem to a Lottie view. It picks an animation file and an image-asset folder
 * from the item's type ordinal, then loops the animation without end.
 */
package app.fenriza.ui.animation

import app.common.util.text.codec.StringDecoder
import app.fenriza.ui.model.AnimationItem
import com.airbnb.lottie.LottieAnimationView
import com.android.dctsrjo.zuctsbanana.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import core.text.TextDecoder

class LottieAnimationAdapter(list: MutableList<AnimationItem>) : BaseQuickAdapter<AnimationItem, BaseViewHolder>(
    R.layout.rpk, list
) {
    init {
        // Called once at construction with the same view id that convert binds.
        oOOO00oo(R.id.efq)
    }

    public override fun convert(holder: BaseViewHolder, item: AnimationItem) {
        val animationView = holder.getView<LottieAnimationView>(R.id.efq)
        // 按类型序号选择动画文件及其图片目录
        when (item.type.ordinal) {
            3 -> {
                animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 235))
                animationView.setImageAssetsFolder(TextDecoder.decode(byteArrayOf(), 223))
            }
            2 -> {
                animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 53))
                animationView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 207))
            }
            1 -> {
                animationView.setAnimation(TextDecoder.decode(byteArrayOf(), 206))
                animationView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 233))
            }
            0 -> {
                animationView.setAnimation(TextDecoder.decode(byteArrayOf(), 63))
                animationView.setImageAssetsFolder(TextDecoder.decode(byteArrayOf(), 96))
            }
        }
        // In Lottie a repeat count of -1 means the animation repeats forever.
        animationView.setRepeatCount(-1)
        animationView.OooOo0o()
    }
}
