/*
 * Binds a six-view layout built around a CustomVideoView, with two AppCompatImageViews and two
 * TextViews. These go to VideoPlayerBinding, and the root ConstraintLayout is kept here as
 * rootLayout. Nothing is observed, so rebind state is a single dirty flag that the constructor
 * sets through invalidateAll, executeBindings clears and hasPendingBindings reports.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.module_wallpaper.player.CustomVideoView;

public class VideoPreviewBinding extends VideoPlayerBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // The slot numbers here decide which bindings index each cast below reads; the video view
        // is in slot 1.
        viewIdIndex.put(R.id.video_view, 1);
        viewIdIndex.put(R.id.oru, 2);
        viewIdIndex.put(R.id.h_a, 3);
        viewIdIndex.put(R.id.m7r, 4);
        viewIdIndex.put(R.id.pup, 5);
    }

    public VideoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    // Views found by mapBindings, indexed as registered in viewIdIndex (0 is the root).
    private VideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots 4 and 5, the image views, come
        // first and slot 1, the video view, comes last.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (CustomVideoView) bindings[1]
        );
        // Kept here because the superclass receives no root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.zt3, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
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
