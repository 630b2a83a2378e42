package app.module.camera.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dctsrjo.zuctsbanana.R;

import app.binding.base.LayoutBinding;

/** Binding of an empty state (R.layout.ip4): its icon, its tips and its button. */
public class EmptyViewBinding extends LayoutBinding {
    public final ImageView icon;

    public final TextView tips;

    public final View btn;

    public EmptyViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        icon = root.findViewById(R.id.icon);
        tips = root.findViewById(R.id.tips);
        btn = root.findViewById(R.id.btn);
    }
}
