/*
 * When clicked, this listener resets the owning fragment's list view model to page one with
 * loading cleared, logs the reset, and launches a FetchDataCoroutine2 in the view model's scope to
 * reload that fragment's page key. The reset and launch run while holding a lock on the view
 * model. If the fragment has no page key, the click does nothing.
 */
package app.wallpaper.detail

import android.view.View
import app.decode.ByteStringDecoder
import app.image.utils.ConfigRegistry
import app.lazy.runtime.checks.Checks
import scope.util.ScopeUtilLambda
import app.state2.FetchDataCoroutine2
import support.scope.ViewModelScopes
import support.text.TextDecoder
import tasks.core.builders.Builders

class WallpaperActionClickListener(
    val owner: GalleryListFragment.PreviewClickHandler
) : View.OnClickListener {

    override fun onClick(v: View) {
        val fragment = owner.fragment
        // A null page key ends the click before the lock is taken or any state changes.
        val key = fragment.pageKey ?: return
        val viewModel = owner.fragment.listViewModel
        synchronized(viewModel) {
            key?.let { pageKey ->
                viewModel.pageNumber = 1
                viewModel.loading = false
                ConfigRegistry.Instance.store.log(TextDecoder.decode(byteArrayOf(), 2) + "true" + TextDecoder.decode(byteArrayOf(), 49) + viewModel.pageNumber + ByteStringDecoder.StringDecoder.ByteArrayStringDecoder.decode(byteArrayOf(), 138))
                val coroutine = FetchDataCoroutine2(viewModel, true, pageKey, null, null)
                Checks.checkNotNull(viewModel, ByteStringDecoder.StringDecoder.ByteArrayStringDecoder.decode(byteArrayOf(), 32))
                Checks.checkNotNull(coroutine, ByteStringDecoder.StringDecoder.ByteArrayStringDecoder.decode(byteArrayOf(), 132))
                // The launch happens inside the lock, after the page number and loading flag are
                // reset.
                Builders.Launcher.launch(ViewModelScopes.scopeOf(viewModel), null, null, ScopeUtilLambda(coroutine, null), 3, null)
            } ?: ConfigRegistry.Instance.store.log(ByteStringDecoder.StringDecoder.ByteArrayStringDecoder.decode(byteArrayOf(), 163))
        }
    }
}
