/*
 * Treats each result as a Result2 and logs it, then shows either the child fragment it carries in
 * place of the content, or the empty view with its message.
 */
package app.hotspot.ui

import android.view.View

import androidx.fragment.app.Fragment

import com.vellafen.module.dazibao.ui.video.VideoScaleFragment

import app.binding.media.Result2

import app.binding.media.ResultCallback

import app.crash.report.DebugLog

import app.crash.report.FragmentCommitter

import com.app.module.video.databinding.VideoScaleBinding

import com.toolkit.text.codec.bytes.ByteStringDecoder

class HotspotResultConsumer<T>(val fragment: VideoScaleFragment) : ResultCallback<T> {

    override fun accept(result: T) {
        // The cast throws ClassCastException for any result that is not a Result2, whatever T is.
        val r = result as Result2<*>
        DebugLog.logDebug(
            ByteStringDecoder.decode(byteArrayOf(), 155),
            ByteStringDecoder.decode(byteArrayOf(), 93) + result
        )

        val videoFragment = fragment
        // A non-null value must be a Fragment or this cast throws; null selects the failure
        // branch.
        val f = r.value as Fragment?
        if (f != null) {
            (videoFragment.requireBinding() as VideoScaleBinding).contentView.setVisibility(View.GONE)
            FragmentCommitter.commitFragment(
                videoFragment.getChildFragmentManager(),
                f,
                (videoFragment.requireBinding() as VideoScaleBinding).container.id,
                ""
            )
        } else {
            // A null message shows an empty title rather than the text "null".
            videoFragment.onLoadFailed()
            (videoFragment.requireBinding() as VideoScaleBinding).emptyView.setVisibility(View.VISIBLE)
            (videoFragment.requireBinding() as VideoScaleBinding).titleView.setText(r.message ?: "")
        }
    }
}
