/*
 * A compound view built on ConstraintLayout that inflates a data-bound layout with a label, a
 * progress bar and a play image. At construction it reads the label text and the bar maximum from
 * styled attributes and shows the bar full. Callers then change the label with setContent, or call
 * setProgress, which writes a percent label and moves only the primary progress.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.camera.lib.module.ProgressStyleable
import app.camera.lib.module.databinding.PreviewProgressBinding
import com.android.dctsrjo.zuctsbanana.R
import support.strings.StringDecoder

class PreviewProgressBtn(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view; the
     * binding is public so callers can reach them.
     */
    val binding = DataBindingUtil.inflate<PreviewProgressBinding>(
        LayoutInflater.from(context),
        R.layout.v8h,
        this, true
    )

    private var maxValue: Int = 100

    private var content = ""

    init {
        // Indices 0 and 1 are positions in ProgressStyleable.attrs, and the TypedArray must be
        // recycled once both values are read.
        val typedArray = context.obtainStyledAttributes(attrs, ProgressStyleable.attrs)
        val tempContent = typedArray.getString(0)
        if (tempContent != null) {
            content = tempContent
        } else {
            content = StringDecoder.decode(byteArrayOf(), 99)
        }
        // Falls back to 100 when the attribute is absent.
        maxValue = typedArray.getInt(1, 100)
        typedArray.recycle()
        binding.contentView.text = content
        binding.progressBar.max = maxValue
        // Setting secondary and primary progress to the maximum draws the bar full until
        // setProgress moves the primary value.
        binding.progressBar.secondaryProgress = maxValue
        binding.progressBar.progress = maxValue
    }

    /**
     * Returns whatever the label shows now, so after setContent or setProgress it is no longer the
     * text set in init.
     */
    fun getDefaultContent() = binding.contentView.text.toString()

    fun setContent(content: String) {
        binding.contentView.text = content
    }

    fun setPlayImgVisible(playVisible: Boolean) {
        if (playVisible) {
            binding.playImage.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the image's space in the layout, so neighbouring views do not shift
            // when it is hidden.
            binding.playImage.visibility = View.INVISIBLE
        }
    }

    fun setProgress(progress: Int) {
        // With progress 40 the label becomes the decoded prefix followed by "40%"; the bar itself
        // clamps values outside 0..max, but the text shows the raw number.
        val showText = StringDecoder.decode(byteArrayOf(), 131) + progress + "%"
        binding.contentView.text = showText
        binding.progressBar.progress = progress
    }
}
