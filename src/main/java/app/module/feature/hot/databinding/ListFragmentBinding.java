package app.module.feature.hot.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.news.reader.R;

import app.binding.base.LayoutBinding;

/** Binding of the hot news list (R.layout.hot_news): title bar, pull-to-refresh list, and the error and empty layers. */
public class ListFragmentBinding extends LayoutBinding {
    public final View backButton;
    public final TextView titleView;
    public final XSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ErrorLayout errorLayout;
    public final EmptyLayout emptyLayout;

    public ListFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = root.findViewById(R.id.backButton);
        titleView = root.findViewById(R.id.titleView);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        errorLayout = new ErrorLayout(root.findViewById(R.id.errorLayout));
        emptyLayout = new EmptyLayout(root.findViewById(R.id.emptyLayout));
    }

    /** The layer shown when the list failed to load. */
    public static class ErrorLayout {
        public final View errorView;

        ErrorLayout(View root) {
            errorView = root.findViewById(R.id.errorView);
        }
    }

    /** The layer shown when the list has nothing. */
    public static class EmptyLayout {
        public final View emptyView;

        EmptyLayout(View root) {
            emptyView = root.findViewById(R.id.emptyView);
        }
    }
}
