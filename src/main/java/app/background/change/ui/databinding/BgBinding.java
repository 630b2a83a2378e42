package app.background.change.ui.databinding;

import app.binding.base.LayoutBinding;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.android.dctsrjo.zuctsbanana.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of the change-background screen (R.layout.lg9): its top bar, tabs, pages and network-error view. */
public class BgBinding extends LayoutBinding {
    public final TopBar topBar;

    public final View layoutNetworkError;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public BgBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        topBar = new TopBar(root.findViewById(R.id.topBar));
        layoutNetworkError = root.findViewById(R.id.layoutNetworkError);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
    }

    /** The top bar, with its action button. */
    public static class TopBar {
        public final View actionButton;

        TopBar(View root) {
            actionButton = root.findViewById(R.id.actionButton);
        }
    }
}
