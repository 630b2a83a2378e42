/*
 * Handles a click by asking the hot input activity to submit its input, and closes that activity
 * only when the submission reports success.
 */
package app.hot.input.listener;

import android.view.View;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    public CloseClickListener(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HotInputActivity activity = this.activity;
        if (activity.submitInput()) {
            activity.finish();
        }
    }
}
