package app.ui.databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.dctsrjo.zuctsbanana.R;
import com.google.android.material.tabs.TabLayout;

import app.binding.base.LayoutBinding;

/**
 * Binding of the tabbed news page (R.layout.clp): tabs over a pager (read as viewPager and as recyclerView),
 * the loading view, and the error and empty layers.
 */
public class FingerHintBinding extends LayoutBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ViewPager recyclerView;
    public final View contentView;
    public final View refreshLayout;
    public final ErrorLayout errorLayout;
    public final EmptyContainer emptyContainer;

    public FingerHintBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
        recyclerView = viewPager;
        contentView = root.findViewById(R.id.contentView);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        errorLayout = new ErrorLayout(root.findViewById(R.id.errorLayout));
        emptyContainer = new EmptyContainer(root.findViewById(R.id.emptyContainer));
    }

    /** The layer shown when the tabs failed to load. */
    public static class ErrorLayout {
        public final View errorView;

        ErrorLayout(View root) {
            errorView = root.findViewById(R.id.errorView);
        }
    }

    /** The layer shown when there are no tabs. */
    public static class EmptyContainer {
        public final View emptyView;

        EmptyContainer(View root) {
            emptyView = root.findViewById(R.id.emptyView);
        }
    }
}
