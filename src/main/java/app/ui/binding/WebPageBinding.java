/*
 * Binds a web page layout to a view model that exposes two LiveData values: a progress resource
 * and a page-finished resource. onFieldChange and setViewModel record what changed as bit flags in
 * dirtyFlags. executeBindings reads and clears those flags under the lock, then updates only the
 * views whose bits are set. The progress bar shows the progress value until its resource finishes,
 * and the layout held in rootLayout is shown unless the page resource reports success.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.android.dctsrjo.zuctsbanana.R;

import androidx.lifecycle.MutableLiveData;

import app.base.ui.view.ext.adapter.ViewBindingAdapters;
import app.base.data.Resource;
import app.web.client.AppInstallPopupScenes;

public class WebPageBinding extends WebViewBindingBase {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout contentFrame;
    public final ProgressBar progressBar;

    public WebPageBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: 0 is the content frame, 1 the progress bar, 2 the linear layout, 3 the
        // WebView and 4 the button; the last two are found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdToIndex));
    }

    private WebPageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observed LiveData fields: slot 0 for progress and slot 1 for the
        // page state.
        super(dataBindingComponent, view, 2, (LinearLayout) bindings[2], (Button) bindings[4], (WebView) bindings[3]);
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.contentFrame = frameLayout;
        frameLayout.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[1];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIdToIndex.put(R.id.webView, 3);
        viewIdToIndex.put(R.id.l4k, 4);
    }

    /**
     * Only change id 0, a change of the whole value, marks bit 1; any other id is ignored and
     * reported as unhandled.
     */
    private boolean onChangeViewModelProgressState(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Works like the progress handler but sets bit 2 for the page state.
     */
    private boolean onChangeViewModelPageState(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setViewModel(AppInstallPopupScenes webViewModel) {
        this.viewModel = webViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-register both LiveData observers against the new model
            // and refresh every bound view.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted here; the view model reaches this binding only through
        // setViewModel.
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            // Field id 0 is the progress LiveData and id 1 is the page state, matching the slots
            // passed to updateLiveDataRegistration.
            return onChangeViewModelProgressState((MutableLiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelPageState((MutableLiveData) obj, i2);
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppInstallPopupScenes webViewModel = this.viewModel;
        boolean rootVisible = false;
        int progress;
        boolean progressVisible;
        // Mask 13 is bits 1, 4 and 8 and drives the progress views; mask 14 is bits 2, 4 and 8 and
        // drives the linear layout. Example: a progress change alone gives dirty 1, so 1 & 13 is 1
        // and 1 & 14 is 0, and only the progress bar updates.
        if ((15 & dirty) != 0) {
            Resource pageValue = null;
            if ((dirty & 13) != 0) {
                LiveData progressState = webViewModel != null ? webViewModel.getProgress() : null;
                // Points observer slot 0 at the current model's LiveData; a null model unregisters
                // it.
                updateLiveDataRegistration(0, progressState);
                Resource progressValue = progressState != null ? (Resource) progressState.getValue() : null;
                Integer value;
                boolean finished;
                if (progressValue != null) {
                    value = (Integer) progressValue.data;
                    finished = progressValue.isFinished();
                } else {
                    value = null;
                    finished = false;
                }
                // safeUnbox turns a missing value into 0. With no model or no value, the bar shows
                // 0 and stays visible because finished is false.
                progress = ViewDataBinding.safeUnbox(value);
                progressVisible = !finished;
            } else {
                progressVisible = false;
                progress = 0;
            }
            if ((dirty & 14) != 0) {
                LiveData pageState = webViewModel != null ? webViewModel.getPageFinished() : null;
                updateLiveDataRegistration(1, pageState);
                if (pageState != null) {
                    pageValue = (Resource) pageState.getValue();
                }
                if (pageValue != null) {
                    rootVisible = pageValue.isSuccess();
                }
                // Inverts success: a null or unsuccessful page resource leaves rootVisible true,
                // and a successful one hides the layout.
                rootVisible = !rootVisible;
            }
        } else {
            progressVisible = false;
            progress = 0;
        }
        if ((dirty & 14) != 0) {
            ViewBindingAdapters.setVisible(this.rootLayout, rootVisible);
        }
        if ((dirty & 13) != 0) {
            this.progressBar.setProgress(progress);
            ViewBindingAdapters.setVisible(this.progressBar, progressVisible);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind bit and is covered by both masks, so the next pass updates
            // every view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
