/*
 * On click, saves the text typed into the input activity as the hot widget's name, asks the widget
 * updater to refresh, and then closes the activity.
 */
package app.hot.input.listener;

import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.module.feature.hot.databinding.HotInputBinding;
import app.module.feature.hot.widget.update.WidgetUpdater;

public final class SaveWidgetClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    public SaveWidgetClickListener(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HotInputActivity activity = this.activity;
        String input = ((HotInputBinding)activity.getBinding()).editText.getText().toString();
        // The text is stored without trimming or checks, so an empty field stores an empty name.
        HotWidgetProvider.Companion.setName(input);
        WidgetUpdater.instance.update();
        activity.finish();
    }
}
