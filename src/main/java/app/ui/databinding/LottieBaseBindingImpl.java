/*
 * Hands the animation view and hint text to the parent binding and leaves every binding hook
 * empty, since the layout has no variables.
 */
package app.ui.databinding;

import android.view.View;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the share animation sheet (R.layout.wallpaper_share), which has no variables. */
public class LottieBaseBindingImpl extends LottieBaseBinding {
    public LottieBaseBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.lottieView), root.findViewById(R.id.textHint));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No pending bindings means executePendingBindings has nothing to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False tells the caller that no variable with this id was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
