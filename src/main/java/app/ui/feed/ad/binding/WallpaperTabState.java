package app.ui.feed.ad.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.dctsrjo.zuctsbanana.R;

import app.binding.base.LayoutBinding;

/** Binding of a preview page's ad card (R.layout.wd_): the ad's container and its footer line. */
public class WallpaperTabState extends LayoutBinding {
    public final ViewGroup container;

    public final TextView footer;

    public WallpaperTabState(Object bindingComponent, View root) {
        super(bindingComponent, root);
        container = root.findViewById(R.id.container);
        footer = root.findViewById(R.id.footer);
    }
}
