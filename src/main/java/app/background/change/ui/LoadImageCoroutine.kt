/*
 * Extension on StringLaunchListener that loads an image URL with Glide into the host's imageView,
 * center-cropped, keeping the current drawable as placeholder and showing an error drawable on
 * failure.
 */
package app.background.change.ui

import com.android.photo.editor.R
import java.util.Objects
import com.bumptech.glide.Glide
suspend fun StringLaunchListener.loadImage(imageUrl: String) {
    // A null host throws NullPointerException with this message before Glide.with is reached.
    Objects.requireNonNull(host,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).")
    Glide.with(host)
        .load(imageUrl)
        .centerCrop()
        .placeholder(host.binding.imageView.drawable)
        .error(R.drawable.image_load_error)
        .into(host.binding.imageView)
}
