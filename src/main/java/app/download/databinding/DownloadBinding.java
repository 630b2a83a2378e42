/*
 * Finds the download page's views by id once, then writes a clock view model's time, date and
 * weekday texts into three of them. setViewModel is the way in: it keeps the model and calls the
 * base binding's invalidateAll, and applyBindings is the hook that copies the texts across.
 */
package app.download.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.base.LayoutBinding;
import app.shimmer.ShimmerTextView;
import app.ui.clock.ClockViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the download page (R.layout.t4r): the clock of its view model, its animation, shimmering title, tip icon and ad container. */
public class DownloadBinding extends LayoutBinding {
    public final TextView timeView;

    public final TextView dateView;

    public final TextView weekdayView;

    public final LottieAnimationView animationView;

    public final ShimmerTextView titleView;

    public final ImageView imageView;

    public final ViewGroup container;

    private ClockViewModel viewModel;

    public DownloadBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        timeView = root.findViewById(R.id.timeView);
        dateView = root.findViewById(R.id.dateView);
        weekdayView = root.findViewById(R.id.weekdayView);
        animationView = root.findViewById(R.id.animationView);
        titleView = root.findViewById(R.id.titleView);
        imageView = root.findViewById(R.id.imageView);
        container = root.findViewById(R.id.container);
    }

    /**
     * Passing null is allowed; applyBindings then skips the clock texts.
     */
    public void setViewModel(ClockViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void applyBindings() {
        // Each text is read once as its current value; a null value leaves the TextView empty, and
        // later changes are not followed by this method.
        if (viewModel != null) {
            timeView.setText(viewModel.getTimeText().getValue());
            dateView.setText(viewModel.getDateText().getValue());
            weekdayView.setText(viewModel.getWeekdayText().getValue());
        }
    }
}
