/*
 * Finds the card's description, summary and icon views once, at construction, and exposes them as
 * fields; it binds no data, so callers fill them.
 */
package app.main.feature.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of a news card with an icon (R.layout.qah): description, summary and icon. */
public class CardItemBinding extends LayoutBinding {
    public final TextView descriptionText;

    public final TextView summaryText;

    public final ImageView iconImage;

    public CardItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        descriptionText = root.findViewById(R.id.descriptionText);
        summaryText = root.findViewById(R.id.summaryText);
        iconImage = root.findViewById(R.id.iconImage);
    }
}
