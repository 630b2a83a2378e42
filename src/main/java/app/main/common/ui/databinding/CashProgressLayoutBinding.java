/*
 * Copies the view's observable progress values into two progress bars and a text view whenever any
 * of them changes. setView starts it: it hangs one callback on the three observables and
 * invalidates, and each later change invalidates again, so applyBindings reads every value afresh.
 */
package app.main.common.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.binding.base.LayoutBinding;

/**
 * Binding of the cash progress (R.layout.gy7): two bars, the first up to 30 and the second for the rest up to
 * the maximum, and the text of what is left; they follow the progress fields of the view.
 */
public class CashProgressLayoutBinding extends LayoutBinding {
    public final ProgressBar firstBar;

    public final ProgressBar secondBar;

    public final TextView valueText;

    private CashProgressLayout view;

    /**
     * One shared callback: any change marks the whole binding stale, so the next pass reads every
     * field, not just the one that changed.
     */
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            invalidateAll();
        }
    };

    public CashProgressLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        firstBar = root.findViewById(R.id.firstBar);
        secondBar = root.findViewById(R.id.secondBar);
        valueText = root.findViewById(R.id.valueText);
    }

    public CashProgressLayout getView() {
        return view;
    }

    public void setView(CashProgressLayout view) {
        this.view = view;
        view.getMProgress().addOnPropertyChangedCallback(rebind);
        view.getMMaxProgress().addOnPropertyChangedCallback(rebind);
        view.getSMAX().addOnPropertyChangedCallback(rebind);
        invalidateAll();
    }

    @Override
    protected void applyBindings() {
        // Before setView there is nothing to read, so the views keep what they showed.
        if (view == null) {
            return;
        }
        Integer progress = view.getMProgress().get();
        Integer max = view.getMMaxProgress().get();
        // A null progress counts as 0, and a null maximum gives the second bar a maximum of 0.
        int value = progress == null ? 0 : progress;
        firstBar.setMax(30);
        // The first 30 units fill the first bar and the rest go on the second: progress 45 gives
        // 30 and 15, progress 12 gives 12 and 0.
        firstBar.setProgress(Math.min(value, 30));
        secondBar.setMax(max == null ? 0 : max);
        secondBar.setProgress(Math.max(value - 30, 0));
        // The text comes straight from the view's text observable, not from the numbers above.
        valueText.setText(view.getSMAX().get());
    }
}
