/*
 * Finds a news card's title, subtitle, summary and image views once from the root and keeps them
 * in public final fields.
 */
package app.share.fontscale.feature.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of a news card (R.layout.item_card, and R.layout.item_image_card with its image): title, subtitle, summary. */
public class CardBinding extends LayoutBinding {
    public final TextView title;

    public final TextView subtitle;

    public final TextView summary;

    public final ImageView image;

    public CardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        summary = root.findViewById(R.id.summary);
        // findViewById gives null when the layout has no R.id.image view, so image may be null.
        image = root.findViewById(R.id.image);
    }
}
