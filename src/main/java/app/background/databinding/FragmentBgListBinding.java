/*
 * Holds the grid of one background list page, found once in the constructor from the page's
 * inflated root view.
 */
package app.background.databinding;

import app.binding.base.LayoutBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of a background list page (R.layout.qaf): its grid. */
public class FragmentBgListBinding extends LayoutBinding {
    public final RecyclerView recyclerView;

    public FragmentBgListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // This stays null if the root lacks that id.
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
