package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lib.ui.refresh.listener.ReloadRequestListener

/**
 * Pull-to-refresh layout that also asks for the next page: when its list is scrolled to the end while the load state
 * is [LoadState.NORMAL], it calls the load listener once and waits for the next state.
 */
class XSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    enum class LoadState { NORMAL, LOADING, NO_MORE }

    private var loadListener: ReloadRequestListener? = null
    private var loadState = LoadState.NORMAL

    private val scrollWatcher = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && loadState == LoadState.NORMAL && !isRefreshing) {
                loadState = LoadState.LOADING
                loadListener?.onReloadRequested()
            }
        }
    }

    fun setOnLoadListener(listener: ReloadRequestListener?) {
        loadListener = listener
    }

    fun setLoadState(state: LoadState) {
        loadState = state
    }

    override fun onViewAdded(child: android.view.View?) {
        super.onViewAdded(child)
        (child as? RecyclerView)?.addOnScrollListener(scrollWatcher)
    }
}
