package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the ad page (R.layout.mq2): the ad's container and the loading content over it. */
public class BaseProgressLayoutBinding extends LayoutBinding {
    public final FrameLayout adContainer;

    public final View contentLayout;

    public BaseProgressLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        adContainer = root.findViewById(R.id.adContainer);
        contentLayout = root.findViewById(R.id.contentLayout);
    }
}
