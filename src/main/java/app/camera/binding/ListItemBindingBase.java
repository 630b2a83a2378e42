package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.dctsrjo.zuctsbanana.R;

/**
 * Binding of a page that is one list (R.layout.filter_list, made by FilterListBinding). Its subclass implements
 * ViewDataBinding's members under the scrambled names that it was generated with.
 */
public abstract class ListItemBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected ListItemBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static ListItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FilterListBinding(null, inflater.inflate(R.layout.filter_list, parent, attachToParent));
    }

    /** executeBindings */
    public abstract void o0Oo00oo();

    /** invalidateAll */
    public abstract void o0o00oo();

    /** hasPendingBindings */
    public abstract boolean oo000oOo();

    /** onFieldChange */
    public abstract boolean ooo0000O(int localFieldId, Object object, int fieldId);

    /** requestRebind */
    protected void oO0OOooO() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        o0Oo00oo();
    }

    @Override
    public void invalidateAll() {
        o0o00oo();
    }

    @Override
    public boolean hasPendingBindings() {
        return oo000oOo();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ooo0000O(localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
