package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.dctsrjo.zuctsbanana.R;

import app.binding.base.LayoutBinding;

/**
 * Binding of the single news list (R.layout.m5m): pull-to-refresh list, and the error and empty layers
 * (those of the tabbed news page's binding).
 */
public class NewsSingleBinding extends LayoutBinding {
    public final XSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final FingerHintBinding.ErrorLayout errorLayout;
    public final FingerHintBinding.EmptyContainer emptyContainer;

    public NewsSingleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        errorLayout = new FingerHintBinding.ErrorLayout(root.findViewById(R.id.errorLayout));
        emptyContainer = new FingerHintBinding.EmptyContainer(root.findViewById(R.id.emptyContainer));
    }
}
