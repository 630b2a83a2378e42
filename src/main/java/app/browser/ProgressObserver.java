/*
 * Observer that copies each Integer page-load progress value it is notified of onto the browser
 * binding's progress bar.
 */
package app.browser;

import android.widget.ProgressBar;

import app.base.binding.BaseBindingActivity;
import app.fragment2.BrowserBinding;
import app.lazy.internal.Checks;
import app.strings.decode.bytes.simple.StringDecoder;
import app.webview.WebPageActivity;

import core.observe.ChangeListener;

public final class ProgressObserver implements ChangeListener {
    public final WebPageActivity presenter;
    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if a non-Integer value is published.
        Integer it = (Integer) obj;
        BaseBindingActivity activity = this.presenter;
        Checks.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 144));
        ProgressBar progressBar = ((BrowserBinding) activity.getBinding()).progressBar;
        Checks.checkNotNullExpressionValue(it, StringDecoder.decode(new byte[]{}, 231));
        // Unboxed to int here, which is why the value goes through a null check first; ProgressBar
        // clamps values outside its min to max range.
        progressBar.setProgress(it);
    }

    public ProgressObserver(WebPageActivity webPageActivity) {
        this.presenter = webPageActivity;
    }
}
