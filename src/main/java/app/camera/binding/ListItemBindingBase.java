package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.dctsrjo.zuctsbanana.R;

/**
 * Binding of a page that is one list (R.layout.filter_list, made by FilterListBinding): the same base as
 * RecyclerPanelBindingBase, on its own layout.
 */
public abstract class ListItemBindingBase extends RecyclerPanelBindingBase {

    protected ListItemBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount, recyclerView);
    }

    public static ListItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FilterListBinding(null, inflater.inflate(R.layout.filter_list, parent, attachToParent));
    }
}
