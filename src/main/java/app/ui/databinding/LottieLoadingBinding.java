/*
 * Binds a layout whose root is a ConstraintLayout holding a Lottie animation view and an
 * AppCompatTextView. The two child views go to LottieBaseBinding, and the root is kept here as
 * rootLayout. With no variables or observed fields, rebinding comes down to one dirty flag, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.dctsrjo.zuctsbanana.R;

public class LottieLoadingBinding extends LottieBaseBinding {
    /**
     * Slots 1 and 2 hold the animation view and the text view; mapBindings is asked for 3 slots so
     * that slot 0 is left for the root.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;
    static {
        viewIdIndex.put(R.id.wuf, 1);
        viewIdIndex.put(R.id.d4u, 2);
    }

    public LottieLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    // Views found by mapBindings, indexed as registered in viewIdIndex (0 is the root).
    private LottieLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LottieAnimationView) bindings[1],
                (AppCompatTextView) bindings[2]
        );
        // Assigned after super returns because the superclass does not store the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.zt3,this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



}
