/*
 * Closes the activity hosting the list fragment when clicked; if the fragment is not attached,
 * getActivity returns null and the click does nothing.
 */
package app.hot.input.listener;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FinishClickListener implements View.OnClickListener {
    public final ListFragment fragment;

    public FinishClickListener(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
