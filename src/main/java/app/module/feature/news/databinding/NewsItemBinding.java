package app.module.feature.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of a news feed ad card (R.layout.news_item; the feed's ad templates item_content, item_container, item_header, item_footer): the ad's frame, its title, image, footer, button and description. */
public class NewsItemBinding extends LayoutBinding {
    public final FrameLayout container;

    public final TextView title;

    public final ImageView image;

    public final TextView footer;

    public final TextView action;

    public final TextView description;

    public NewsItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        container = root.findViewById(R.id.container);
        title = root.findViewById(R.id.title);
        image = root.findViewById(R.id.image);
        footer = root.findViewById(R.id.footer);
        action = root.findViewById(R.id.action);
        description = root.findViewById(R.id.description);
    }

    public static NewsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new NewsItemBinding(null, inflater.inflate(R.layout.news_item, parent, attachToParent));
    }
}
