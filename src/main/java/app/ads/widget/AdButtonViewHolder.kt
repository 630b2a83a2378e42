/*
 * Inflates a layout that holds a looping Lottie animation and hands its footer, container, icon,
 * image, action and title views to the BaseViewFactory hooks through the stored binding.
 */
package app.ads.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.airbnb.lottie.LottieDrawable

import app.binding.layout.BaseLottieLayoutBinding
import ad.view.info.AdInfo
import app.ui.render.BaseViewFactory

class AdButtonViewHolder : BaseViewFactory() {
    /**
     * Set only by inflateContent; any create method called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BaseLottieLayoutBinding
    override fun createFooterView() = binding.footerText
    override fun createContainer() = binding.contentFrame
    override fun createIconView() = binding.iconImage
    override fun createImageView() = binding.thumbImage
    override fun createActionView() = binding.backButton
    override fun createTitleView() = binding.titleText

    override fun inflateContent(context: Context, parent: ViewGroup, data: AdInfo): View {
        binding = BaseLottieLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        // Images load from the asset folder and the animation from the JSON asset, and the
        // INFINITE repeat count keeps it looping from the moment of inflation.
        binding.animationView.apply {
            setImageAssetsFolder("lottieFiles/adbtn/images")
            setAnimation("lottieFiles/adbtn/data.json")
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        return binding.root
    }
}
