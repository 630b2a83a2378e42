package app.common.modules.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the thumbnail page (R.layout.log): its subtitle and thumbnail row. */
public class LogBinding extends ViewDataBinding {
    public final TextView subtitle;

    public final RecyclerView recycler;

    public LogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        subtitle = root.findViewById(R.id.subtitle);
        recycler = root.findViewById(R.id.recycler);
    }

    public static LogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new LogBinding(null, inflater.inflate(R.layout.log, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
