/*
 * Brings up the soft keyboard for the input activity's edit text when run: it makes the field
 * focusable and focused, then asks the input method manager to show and toggle the keyboard.
 */
package app.hot.input.listener;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.cache.storage.KeyboardToggleReceiver;
import app.cache.storage.AppHolder;
import app.base.binding.BaseBindingActivity;
import app.module.feature.hot.databinding.HotInputBinding;
import lib.strings.StringDecoder;

public final class ShowInputRunnable implements Runnable {
    public final HotInputActivity activity;

    public ShowInputRunnable(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BaseBindingActivity activity = this.activity;
        View editText = ((HotInputBinding) activity.getBinding()).editText;
        Object systemService = AppHolder.INSTANCE.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, 221));
        InputMethodManager it = (InputMethodManager) systemService;
        // Focus has to be in place before showSoftInput, which acts on the focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The Handler binds to the calling thread's looper, so this must run on a thread that has
        // one, such as the main thread, for the receiver's callback.
        Handler handler = new Handler();
        it.showSoftInput(editText, 0, new KeyboardToggleReceiver(handler));
        // SHOW_FORCED, HIDE_IMPLICIT_ONLY
        it.toggleSoftInput(2, 1);
    }
}
