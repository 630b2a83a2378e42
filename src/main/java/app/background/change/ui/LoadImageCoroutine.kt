package app.background.change.ui

import com.android.photo.editor.R
import java.util.Objects
import oO0OOoOo.OoooO.o0O0oo00.oOOO00oo

suspend fun StringLaunchListener.loadImage(imageUrl: String) {
    Objects.requireNonNull(host,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).")
    oOOO00oo.ooOOO(host).OoooO.o0OOOooo(host)
        .Ooooo(imageUrl)
        .o0OOOooo()
        .oOO0(host.binding.imageView.drawable)
        .OooOo0o(R.drawable.image_load_error)
        .oooOO0o0(host.binding.imageView)
}
