package app.main.ui.pages.binding;

import android.view.View;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the news home page (R.layout.home): its title and its loading view over the frame (R.id.j7f) of its page. */
public class HomeBinding extends LayoutBinding {
    public final View title;

    public final View loadingView;

    public HomeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        title = root.findViewById(R.id.title);
        loadingView = root.findViewById(R.id.loadingView);
    }
}
