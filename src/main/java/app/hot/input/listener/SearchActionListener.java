/*
 * Treats the keyboard's search action as a submit for the hot input activity, closing the activity
 * when submission succeeds.
 */
package app.hot.input.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final HotInputActivity activity;

    public SearchActionListener(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView editText, int actionId, KeyEvent event) {
        HotInputActivity activity = this.activity;
        boolean veiled = false;
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            // A failed submission still returns true, which consumes the action and keeps the
            // activity open; any other action id returns false.
            if (!activity.submitInput()) {
                return true;
            }

            activity.finish();
            veiled = true;
        }

        return veiled;
    }
}
