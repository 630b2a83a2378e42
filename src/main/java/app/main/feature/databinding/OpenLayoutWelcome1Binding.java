/*
 * Finds the welcome dialog's views once and fills its two text views from the view model's two
 * LiveData values. The values are read on each binding pass, not observed: setViewModel
 * invalidates the binding, and applyBindings copies whatever the LiveData hold at that moment. The
 * link list and both buttons are only exposed as fields, for callers to set up.
 */
package app.main.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.base.LayoutBinding;
import app.ui.clicklinks.LinkTextViewModel;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the welcome dialog (R.layout.open__layout_welcome1): its version and text from the view model, its links and buttons. */
public class OpenLayoutWelcome1Binding extends LayoutBinding {
    public final TextView tvVersion;

    public final TextView tvContent;

    public final RecyclerView rvLinks;

    public final View btnAgree;

    public final View btnDisagree;

    private LinkTextViewModel viewModel;

    public OpenLayoutWelcome1Binding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        tvVersion = root.findViewById(R.id.tvVersion);
        tvContent = root.findViewById(R.id.tvContent);
        rvLinks = root.findViewById(R.id.rvLinks);
        btnAgree = root.findViewById(R.id.btnAgree);
        btnDisagree = root.findViewById(R.id.btnDisagree);
    }

    public LinkTextViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(LinkTextViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void applyBindings() {
        // With no view model the texts keep their earlier content.
        if (viewModel != null) {
            // getValue is null until the LiveData is first set, and setText with null shows an
            // empty text.
            tvVersion.setText(viewModel.getFirstTextLiveData().getValue());
            tvContent.setText(viewModel.getSecondTextLiveData().getValue());
        }
    }

    public static OpenLayoutWelcome1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new OpenLayoutWelcome1Binding(null, inflater.inflate(R.layout.open__layout_welcome1, parent, attachToParent));
    }
}
