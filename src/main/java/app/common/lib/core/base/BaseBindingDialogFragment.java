/*
 * Runs a dialog's set-up in a fixed order: onCreateView asks the subclass for its binding,
 * onViewCreated calls onSetupComplete, and onStart, once the dialog window exists, applies the
 * subclass's background and a full-width layout at getDialogHeight. A result code is kept for
 * callers to read.
 */
package app.common.lib.core.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/** A dialog on a binding: its background and height come from the subclass, which is told once its views are set. */
public abstract class BaseBindingDialogFragment extends DialogFragment {
    private ViewDataBinding binding;

    /**
     * Stays 0 until setResult changes it.
     */
    private int resultCode;

    public abstract ViewDataBinding createDataBinding(LayoutInflater inflater, ViewGroup container);

    public abstract Drawable getDialogBackground();

    public abstract void onSetupComplete();

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResult(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createDataBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onSetupComplete();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is shown as a plain embedded view, and the window
        // steps are then skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(getDialogBackground());
            // Only the height can vary by subclass; the width is the same for every dialog.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getDialogHeight());
        }
    }
}
