/*
 * Observes a list of images: on each emitted value it sets the app-bar container to plain scroll
 * behavior and hands the list to the fragment's view model to load its distinct types.
 */
package app.fenriza.pager

import app.api.model.ImageList
import app.background.viewmodel.ChangeBgMainViewModel
import app.camera.databinding.FenriZaBinding
import app.common.util.text.codec.StringDecoder
import app.image.utils.ConfigRegistry
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import androidx.lifecycle.Observer

class AppBarScrollObserver<T>(val fragment: FenriZaFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val imageList = value as ImageList?
        ConfigRegistry.store()
            .lookupKey(StringDecoder.decode(byteArrayOf(), 117))
        val defaultIndex = FenriZaFragment.defaultIndex
        val params = (fragment.binding as FenriZaBinding).appBarContainer.layoutParams as AppBarLayout.LayoutParams
        // Assigning SCROLL alone replaces every earlier flag on the container.
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        val viewModel: ChangeBgMainViewModel = fragment.viewModel
        // A null value throws a NullPointerException here, before anything is loaded.
        viewModel
            .loadDistinctTypes(imageList!!)
    }
}
