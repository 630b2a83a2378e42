/*
 * Wraps a news row from R.layout.preview and keeps eight of its views, each found once by id in
 * the constructor. Callers inflate the layout themselves and pass its root; any id not in that
 * tree leaves its field null.
 */
package app.fragment2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of a news row with a channel and an action (R.layout.preview). */
public class PreviewBinding extends LayoutBinding {
    public final View clickArea;

    public final TextView descriptionText;

    public final ImageView tagImage;

    public final View divider;

    public final TextView urlText;

    public final TextView optionalText;

    public final ImageView channelImage;

    public final TextView actionButton;

    /**
     * The binding component is only handed on to the base class.
     */
    public PreviewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        clickArea = root.findViewById(R.id.clickArea);
        descriptionText = root.findViewById(R.id.descriptionText);
        tagImage = root.findViewById(R.id.tagImage);
        divider = root.findViewById(R.id.divider);
        urlText = root.findViewById(R.id.urlText);
        optionalText = root.findViewById(R.id.optionalText);
        channelImage = root.findViewById(R.id.channelImage);
        actionButton = root.findViewById(R.id.actionButton);
    }
}
