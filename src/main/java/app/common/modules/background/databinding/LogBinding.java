/*
 * Looks up a thumbnail page's subtitle text and thumbnail list by id and keeps them in final
 * fields; inflate builds the layout and wraps it with no binding component.
 */
package app.common.modules.background.databinding;

import app.binding.base.LayoutBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the thumbnail page (R.layout.log): its subtitle and thumbnail row. */
public class LogBinding extends LayoutBinding {
    public final TextView subtitle;

    public final RecyclerView recycler;

    /**
     * Both lookups search the given root, and either field stays null if its id is not in that
     * view tree.
     */
    public LogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        subtitle = root.findViewById(R.id.subtitle);
        recycler = root.findViewById(R.id.recycler);
    }

    public static LogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new LogBinding(null, inflater.inflate(R.layout.log, parent, attachToParent));
    }
}
