/*
 * Reacts to a readiness flag for the owning ProgressFragment. When the flag is true, it hides the
 * loading view, builds a news widget through the DPSdk factory from the view model's params, and
 * shows the widget's fragment in the child container R.id.j7f. When the flag is false, it starts
 * SdkInitializer with the owner's context and the view model's news keyword.
 */
package app.news.ui.tab;

import android.view.View;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.android.dctsrjo.zuctsbanana.R;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import com.android.news.reader.databinding.NewsBinding;
import ads.cpu.bridge.SdkInitializer;

import androidx.fragment.app.FragmentManager;
import lib.observe.ChangeListener;
import lib.strings.StringDecoder;

import runtime.internal.checks.Checks;
import app.strings.codec.internal.decoder.TextDecoder;
import app.cache.storage.FragmentShower;

/** Shows the news widget once it is ready, otherwise starts the SDK setup. */
public final class NewsWidgetObserver implements ChangeListener {
    public final ProgressFragment owner;

    @Override  // ChangeListener
    public final void onChanged(Object value) {
        Boolean ready = (Boolean)value;
        ProgressFragment.Companion progressCompanion = ProgressFragment.Companion;
        Checks.checkNotNull(this.owner, TextDecoder.decode(new byte[]{}, 152));
        Checks.checkNotNullExpressionValue(ready, StringDecoder.decode(new byte[]{}, 128));
        // Unboxing is reached only after the non-null check above, so a null value fails in that
        // check instead.
        if(ready) {
            ((NewsBinding)this.owner.getBinding()).loadingView.setVisibility(View.GONE);
            NewsParamsHolder newsParamsHolder = (NewsParamsHolder)this.owner.getViewModel();
            int index = this.owner.loadingProgress;
            // The view model must be a non-null NewsParamsHolder before buildParams is called on
            // it.
            Objects.requireNonNull(newsParamsHolder);
            IDPWidget widget;
            // A loadingProgress of 1 builds a single-tab widget; any other value, for example 0 or
            // 2, builds the multi-tab widget.
            if(index == 1) {
                widget = DPSdk.factory().createNewsOneTab(newsParamsHolder.buildParams());
                Checks.checkNotNullExpressionValue(widget, StringDecoder.decode(new byte[]{}, 101));
            }
            else {
                widget = DPSdk.factory().createNewsTabs(newsParamsHolder.buildParams());
                Checks.checkNotNullExpressionValue(widget, StringDecoder.decode(new byte[]{}, 175));
            }
            // Only the widget's fragment is shown; the widget object itself is not kept by this
            // observer.
            Fragment widgetFragment = widget.getFragment();
            Checks.checkNotNullExpressionValue(widgetFragment, StringDecoder.decode(new byte[]{}, 154));
            FragmentShower fragmentShower = FragmentShower.INSTANCE;
            FragmentManager childFragmentManager = this.owner.getChildFragmentManager();
            Checks.checkNotNullExpressionValue(childFragmentManager, TextDecoder.decode(new byte[]{}, 154));
            // Added to the owner's child fragment manager in R.id.j7f with an empty tag.
            fragmentShower.show(childFragmentManager, widgetFragment, R.id.j7f, "");
        }
        else {
            ProgressFragment host = this.owner;
            SdkInitializer sdkInitializer = SdkInitializer.INSTANCE;
            Context context = host.requireContext();
            Checks.checkNotNullExpressionValue(context, TextDecoder.decode(new byte[]{}, 225));
            // On this path the loading view's visibility is left unchanged and no fragment is
            // shown.
            SdkInitializer.init(context, ((NewsParamsHolder)this.owner.getViewModel()).getNewsKeyword());
        }
    }

    public NewsWidgetObserver(ProgressFragment owner) {
        this.owner = owner;
    }
}
