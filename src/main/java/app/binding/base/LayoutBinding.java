package app.binding.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings written by hand in place of the data binding compiler's: a subclass finds its views,
 * keeps its variables, calls invalidateAll() when one changes, and sets them on its views in applyBindings().
 */
public abstract class LayoutBinding extends ViewDataBinding {
    private boolean dirty = true;

    protected LayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    protected void applyBindings() {
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        applyBindings();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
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
