/*
 * Finds the charge screen's clock texts, guide icon and shimmering action text by id, and fills
 * the three clock texts from a ClockViewModel. setVm stores the model and calls the base binding's
 * invalidateAll; applyBindings is the hook that copies the texts; inflate() builds the view from
 * R.layout.fragment_battery_charge_screen with no binding component.
 */
package app.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.base.LayoutBinding;
import app.shimmer.ShimmerTextView;
import app.ui.clock.ClockViewModel;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the charge screen (R.layout.fragment_battery_charge_screen): the clock of its view model, its tip icon, shimmering action text and ad frame. */
public class FragmentBatteryChargeScreenBinding extends LayoutBinding {
    public final TextView timeView;

    public final TextView dateView;

    public final TextView weekdayView;

    public final ImageView ivGuide;

    public final ShimmerTextView tvAction;

    private ClockViewModel vm;

    public FragmentBatteryChargeScreenBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        timeView = root.findViewById(R.id.timeView);
        dateView = root.findViewById(R.id.dateView);
        weekdayView = root.findViewById(R.id.weekdayView);
        ivGuide = root.findViewById(R.id.ivGuide);
        tvAction = root.findViewById(R.id.tvAction);
    }

    public void setVm(ClockViewModel vm) {
        this.vm = vm;
        invalidateAll();
    }

    @Override
    protected void applyBindings() {
        // With no model set, nothing is written; with one, each text takes its current value once,
        // and a null value leaves the TextView empty.
        if (vm != null) {
            timeView.setText(vm.getTimeText().getValue());
            dateView.setText(vm.getDateText().getValue());
            weekdayView.setText(vm.getWeekdayText().getValue());
        }
    }

    public static FragmentBatteryChargeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentBatteryChargeScreenBinding(null, inflater.inflate(R.layout.fragment_battery_charge_screen, parent, attachToParent));
    }
}
