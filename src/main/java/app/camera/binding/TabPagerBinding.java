/*
 * Declares the abstract view holder for a screen with a menu button, a toolbar layout, a tab strip
 * and a ViewPager2. It keeps final references to these four views after passing the component,
 * root and local field count to ViewDataBinding.
 */
package app.camera.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final AppCompatImageButton menuButton;
    public final ConstraintLayout toolbarLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * The ViewDataBinding constructor runs before any field is assigned, as Java requires.
     */
    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton menuButton, ConstraintLayout toolbarLayout, TextView titleView, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.menuButton = menuButton;
        this.toolbarLayout = toolbarLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
