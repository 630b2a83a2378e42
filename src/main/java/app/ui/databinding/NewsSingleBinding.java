package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.dctsrjo.zuctsbanana.R;

import app.binding.base.LayoutBinding;

/** Binding of the single news list (R.layout.m5m): pull-to-refresh list, and the error and empty layers. */
public class NewsSingleBinding extends LayoutBinding {
    public final XSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ErrorLayout errorLayout;
    public final EmptyContainer emptyContainer;

    public NewsSingleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        errorLayout = new ErrorLayout(root.findViewById(R.id.errorLayout));
        emptyContainer = new EmptyContainer(root.findViewById(R.id.emptyContainer));
    }

    /** The layer shown when the list failed to load. */
    public static class ErrorLayout {
        public final View errorView;

        ErrorLayout(View root) {
            errorView = root.findViewById(R.id.errorView);
        }
    }

    /** The layer shown when the list has nothing. */
    public static class EmptyContainer {
        public final View emptyView;

        EmptyContainer(View root) {
            emptyView = root.findViewById(R.id.emptyView);
        }
    }
}
