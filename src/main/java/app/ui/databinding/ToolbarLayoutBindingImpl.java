/*
 * Passes the back button, list and root layout to the parent binding, with null for the four views
 * this layout lacks. The binding hooks stay empty since there are no variables.
 */
package app.ui.databinding;

import android.view.View;

import com.android.dctsrjo.zuctsbanana.R;

/** The binding of the step checklist (R.layout.yy7): its back button, list and root. */
public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding {
    public ToolbarLayoutBindingImpl(Object bindingComponent, View root) {
        // The arguments follow the parent constructor's order; each null fills a place this layout
        // has no view for.
        super(bindingComponent, root, 0, root.findViewById(R.id.back_button), root.findViewById(R.id.list),
                null, null, root.findViewById(R.id.root_layout), null, null);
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
