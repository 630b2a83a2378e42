/*
 * Holds the about page's list and an optional extra item under it. Setting the item stores it and
 * calls invalidateAll, and applyBindings then shows or hides the extra row and fills its two texts
 * from that item.
 */
package app.about.page.databinding;

import android.view.View;
import android.widget.TextView;

import app.binding.base.LayoutBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.dctsrjo.zuctsbanana.R;
import com.vellafen.openlib.ui.about.AboutFragment.AboutItem;

/** Binding of the about page (R.layout.about): its list, and the extra item under it, shown once it is set. */
public class AboutBinding extends LayoutBinding {
    public final RecyclerView recyclerView;

    public final View extraView;

    public final TextView extraTitleView;

    public final TextView extraContentView;

    private AboutItem extraItem;

    public AboutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recyclerView);
        extraView = root.findViewById(R.id.extraView);
        extraTitleView = root.findViewById(R.id.extraTitleView);
        extraContentView = root.findViewById(R.id.extraContentView);
    }

    /**
     * Null is accepted and later hides the extra row.
     */
    public void setExtraItem(AboutItem extraItem) {
        this.extraItem = extraItem;
        invalidateAll();
    }

    @Override
    protected void applyBindings() {
        // A null item hides the extra row with GONE, so it takes no space, and clears both texts;
        // a set item makes the row visible with its title and content.
        extraView.setVisibility(extraItem == null ? View.GONE : View.VISIBLE);
        extraTitleView.setText(extraItem == null ? null : extraItem.getTitle());
        extraContentView.setText(extraItem == null ? null : extraItem.getContent());
    }
}
