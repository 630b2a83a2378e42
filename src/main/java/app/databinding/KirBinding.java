package app.databinding;

import android.view.View;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the news tab page (R.layout.kir): its back button, its panel with the open button, over the page's frame. */
public class KirBinding extends LayoutBinding {
    public final View backButton;

    public final View panel;

    public final View toggleButton;

    public KirBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = root.findViewById(R.id.backButton);
        panel = root.findViewById(R.id.panel);
        toggleButton = root.findViewById(R.id.toggleButton);
    }
}
