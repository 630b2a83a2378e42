/*
 * Abstract binding base for a layout with a toolbar, a tab layout, a ViewPager2, a loading spinner
 * and a progress layout, keeping most of the views it receives as public final fields. It also has
 * a static inflate that builds the binding for the wallpaper_main layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;
import com.tz.gg.pipe.view.AutoInsetView;
import com.android.dctsrjo.zuctsbanana.R;
import androidx.databinding.ViewStubProxy;

public abstract class ToolbarBaseBinding extends ViewDataBinding{
    public static final int DEFAULT_VALUE;

    public final SpinKitView loadingView;

    public final ImageView moreButton;

    public final RelativeLayout progressLayout;

    public final TabLayout tabLayout;

    /**
     * A ViewStubProxy wraps a ViewStub, so the view or binding behind it exists only after the
     * stub has been inflated.
     */
    public final ViewStubProxy includedBinding;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final ImageView backButton;

    public final ViewPager2 viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout progressLayout, ViewStubProxy includedBinding, AutoInsetView root, ImageView backButton,SpinKitView loadingView, TextView title, ImageView moreButton
            , TabLayout tabLayout, TextView subTitle, Toolbar toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLayout = progressLayout;
        this.includedBinding = includedBinding;
        this.backButton = backButton;
        this.loadingView = loadingView;
        // The parameter named title is stored as titleText; the root and subTitle parameters are
        // not kept.
        this.titleText = title;
        this.moreButton = moreButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static ToolbarBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is cast to ToolbarBaseBinding, so the
        // binding generated for wallpaper_main must extend this class or the call throws
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_main, root, attachToRoot);
    }

}
