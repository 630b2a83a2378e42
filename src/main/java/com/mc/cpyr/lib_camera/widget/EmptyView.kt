/*
 * Empty-state layout that inflates a data-bound view with an icon, a tip and a button, reading the
 * tip and icon from the EmptyView styled attributes. Button clicks are forwarded to whatever
 * listener setBtnClickListener stored, so it can be set any time after construction. The attribute
 * icon is loaded through Glide, while setTips and setIcon change the views directly.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getDrawableOrThrow
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.Glide
import app.module.camera.lib.Styleable
import app.module.camera.lib.databinding.EmptyViewBinding
import com.android.dctsrjo.zuctsbanana.R
import androidx.databinding.DataBindingUtil

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: EmptyViewBinding
    private var tips: String = ""
    private var icon: Drawable? = null
    private var btnClickListener: OnClickListener? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.ip4, this, true
        )
        // The listener is read at click time; clicks before one is set do nothing.
        binding.btn.setOnClickListener { btnClickListener?.onClick(it) }

        val array = context.obtainStyledAttributes(attrs, Styleable.EmptyView)
        // Falls back to the R.string.e_c resource when attribute index 0 holds no string.
        tips = array.getString(0) ?: context.getString(R.string.e_c)
        // getDrawableOrThrow throws when index 1 has no drawable; catching leaves icon null, so no
        // Glide load happens.
        icon = try {
            array.getDrawableOrThrow(1)
        }catch (e:java.lang.Exception){
            null
        }
        // Recycled only after both values are read; the array must not be used afterwards.
        array.recycle()

        icon?.let {
            ((Glide.with(binding.icon) as RequestManager)
                .asDrawable().load(it) as RequestBuilder<*>)
                .into(binding.icon)
        }

        setTips(tips)
    }

    fun setTips(tips: String) {
        binding.tips.text = tips
    }

    fun setIcon(resId: Int) {
        binding.icon.setImageResource(resId)
    }

    fun setBtnClickListener(listener: OnClickListener) {
        btnClickListener = listener
    }
}
