/*
 * Binds a 14-view layout by mapping the root and 13 IDs to slots, then passing them to
 * PlayerControlsBinding in that superclass's parameter order. The layout has no variables or
 * observed fields, so its only state is dirtyFlags. The constructor sets it through invalidateAll,
 * which also schedules a rebind; executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

public class LongPageBinding extends PlayerControlsBinding {
    /**
     * Slots run from 1 to 13, and one ID comes from another package's R class rather than the
     * app's.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1L;


    static {
        viewIdIndex.put(R.id.k2j, 1);
        viewIdIndex.put(com.qq.e.R.id.title, 2);
        viewIdIndex.put(R.id.e8t, 3);
        viewIdIndex.put(R.id.kkk, 4);
        viewIdIndex.put(R.id.g05, 5);
        viewIdIndex.put(R.id.zju, 6);
        viewIdIndex.put(R.id.unj, 7);
        viewIdIndex.put(R.id.mbw, 8);
        viewIdIndex.put(R.id.j38, 9);
        viewIdIndex.put(R.id.s68, 10);
        viewIdIndex.put(R.id.i3d, 11);
        viewIdIndex.put(R.id.xch, 12);
        viewIdIndex.put(R.id.ku, 13);
    }

    public LongPageBinding(DataBindingComponent bindingComponent, View root) {
        // The count 14 must be one more than the highest slot in viewIdIndex, or the casts below
        // index past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdIndex));
    }

    // Views found by mapBindings, indexed as registered in viewIdIndex (0 is the root).
    private LongPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken out of slot order to match the superclass parameter list: slot 7
        // goes first and slot 0, the root, goes tenth. Each cast fails at construction if the view
        // under that ID has a different type.
        super(bindingComponent, root, 0,
                (Button) bindings[7],
                (AppCompatImageButton) bindings[1],
                (Button) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (Button) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[0],
                (Button) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[2],
                (ImageView) bindings[3]
        );
        // Clears the tag on controlsLayout after mapBindings has read it.
        this.controlsLayout.setTag(null);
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
