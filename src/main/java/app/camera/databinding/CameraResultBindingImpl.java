/*
 * Concrete data binding for a camera result layout. A static map gives each view id a slot,
 * mapBindings fills a 14-entry array from the inflated root, and the constructor hands those views
 * to the superclass. There are no variables or observed fields, so executeBindings only clears the
 * dirty flag and onFieldChange reports no change. invalidateAll marks the binding dirty and
 * requests a rebind, and hasPendingBindings reports true until executeBindings runs.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.editor.R;

import lib.binding.BindingComponent;

public class CameraResultBindingImpl extends FingerHintBinding {

    /**
     * Maps layout view ids to slots in the bindings array. Slot 0 is not mapped here, because the
     * constructor reads it as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cameraResultImageIv, 1);
        viewIdToIndex.put(R.id.cameraResultImageBtn, 2);
        viewIdToIndex.put(R.id.cameraResultTv, 3);
        viewIdToIndex.put(R.id.cameraResultRightIv, 4);
        viewIdToIndex.put(R.id.cameraResultTipsTitle, 5);
        viewIdToIndex.put(R.id.cameraResultTipsSubTitle, 6);
        viewIdToIndex.put(R.id.cameraResultLookVideoBtn, 7);
        viewIdToIndex.put(R.id.cameraResultGroup, 8);
        viewIdToIndex.put(R.id.cameraResultRv, 9);
        viewIdToIndex.put(R.id.cameraResultSaveBtn, 10);
        viewIdToIndex.put(R.id.cameraResultBtn, 11);
        viewIdToIndex.put(R.id.cameraResultExtraGroup, 12);
        viewIdToIndex.put(R.id.cameraResultContainer, 13);
    }

    public final ConstraintLayout mboundView0;

    /**
     * Starts at -1 so the binding reads as dirty until the constructor's invalidateAll sets it to
     * 1. Any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    public CameraResultBindingImpl(BindingComponent bindingComponent, View root) {
        // 14 is the array size: slot 0 for the root plus the 13 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdToIndex));
    }

    private CameraResultBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass constructor's parameter order, which differs from
        // slot order. For example, the container in slot 13 comes first and the tips title in slot
        // 5 comes last. The 0 is the local observable field count.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[13]
                , (AppCompatImageButton) bindings[2]
                , (Group) bindings[12]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[9]
                , (AppCompatButton) bindings[7]
                , (AppCompatImageView) bindings[4]
                , (AppCompatButton) bindings[10]
                , (AppCompatButton) bindings[11]
                , (Group) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root view under R.id.dataBinding lets code that holds only
        // the view retrieve the binding.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Locks on this, as invalidateAll and hasPendingBindings do, so flag updates from
        // different threads do not interleave.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind is called after the lock is released, so scheduling does not hold this
        // monitor.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
