/*
 * Turns each Result2 delivered to the held dialog fragment into pager tabs. It first hides
 * refreshLayout. On success with a non-empty list, it attaches the fragment's pagerAdapter to
 * recyclerView if no adapter is set, replaces the adapter's items and gives each existing tab a
 * TextScaleTextView titled with the matching ApiKeyPair key. An empty successful list or a failed
 * result shows emptyView only when the adapter holds no items, so tabs already on screen stay
 * visible. A failure also shows a short Toast.
 */
package app.news.multi;

import android.view.View;
import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.dctsrjo.zuctsbanana.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import app.share.core.ui.message.payload.ApiKeyPair;
import app.binding.media.Result2;
import app.security.strings.ByteStringDecoder;
import app.ui.databinding.FingerHintBinding;
import com.tz.gg.kits.textscale.TextScaleTextView;
import lib.observe.ChangeListener;
import lib.strings.StringDecoder;
import app.ui.textsize.AutoScaleText;
import app.lazy.internal.Checks;

public final class TabListObserver implements ChangeListener {
    public final BaseBindingDialogFragment activity;

    @Override  // lib.observe.ChangeListener
    public final void onChanged(Object obj) {
        BaseBindingDialogFragment baseBindingDialogFragment = this.activity;
        // The cast assumes every value passed to onChanged is a Result2; any other value throws
        // ClassCastException here.
        Result2 response = (Result2) obj;
        BaseBindingDialogFragment.Companion companion = BaseBindingDialogFragment.Companion;
        Checks.checkNotNullParameter(baseBindingDialogFragment, ByteStringDecoder.decode(new byte[0], 60));
        Checks.checkNotNullExpressionValue(response, ByteStringDecoder.decode(new byte[0], 157));
        ((FingerHintBinding) baseBindingDialogFragment.getBinding()).refreshLayout.setVisibility(View.GONE);
        if (response.isSuccess()) {
            List<ApiKeyPair> list2 = (List<ApiKeyPair>) response.value;
            if (list2 != null && !list2.isEmpty()) {
                // setAdapter runs only while recyclerView has no adapter, so later results skip it
                // and reuse the adapter already set.
                if (((FingerHintBinding) baseBindingDialogFragment.getBinding())
                        .recyclerView.getAdapter() == null) {
                    ((FingerHintBinding) baseBindingDialogFragment.getBinding())
                            .recyclerView.setAdapter(baseBindingDialogFragment.pagerAdapter());
                }
                BaseBindingDialogFragment.TabPagerAdapter adapter = baseBindingDialogFragment.pagerAdapter();
                adapter.setItems(list2);
                adapter.notifyDataSetChanged();
                // The tab count is read right after notifyDataSetChanged, and tab index i is
                // paired with item i of the adapter's list.
                int tabCount = ((FingerHintBinding) baseBindingDialogFragment.getBinding())
                        .tabLayout.getTabCount();
                if (tabCount > 0) {
                    int i = 0;
                    // Visits indices 0 to tabCount-1. For example, tabCount 3 handles tabs 0, 1
                    // and 2, then returns once i2 reaches 3. The adapter is expected to hold at
                    // least tabCount items for list.get(i).
                    while (true) {
                        int i2 = i + 1;
                        TabLayout.Tab cardExt = ((FingerHintBinding) baseBindingDialogFragment.getBinding())
                                .tabLayout.getTabAt(i);
                        // A null tab or a null item at that index is skipped without ending the
                        // loop.
                        if (cardExt != null) {
                            List<ApiKeyPair> list = baseBindingDialogFragment.pagerAdapter().getItems();
                            ApiKeyPair category = list == null ? null : list.get(i);
                            if (category != null) {
                                cardExt.setText(category.getKey());
                                Context requireContext = baseBindingDialogFragment.requireContext();
                                Checks.checkNotNullExpressionValue(
                                        requireContext,
                                        ByteStringDecoder.decode(new byte[0], 0));
                                Checks.checkNotNullParameter(
                                        requireContext, StringDecoder.decodeString(new byte[0], 88));
                                Checks.checkNotNullParameter(
                                        category, ByteStringDecoder.decode(new byte[0], 2));
                                // A fresh custom view is built on every result and replaces any
                                // view set on that tab by an earlier call.
                                TextScaleTextView custom = new TextScaleTextView(requireContext, null);
                                custom.setText(category.getKey());
                                AutoScaleText sizeHelper = custom.scaler;
                                // The base size 18 is stored on the scaler, and the text view is
                                // sized at scale × 18 in unit 1 (TypedValue.COMPLEX_UNIT_DIP). For
                                // example, a scale of 1.5 gives 27.
                                sizeHelper.setBaseTextSize(18.0f);
                                sizeHelper.setTextSizeUnit(1);
                                sizeHelper.getTextView().setTextSize(1, sizeHelper.getScale() * 18.0f);
                                // The colour comes from a ColorStateList resource, so it can
                                // follow the view's state instead of being one fixed colour.
                                custom.setTextColor(ContextCompat.getColorStateList(
                                        requireContext, R.color.att));
                                cardExt.setCustomView(custom);
                            }
                        }
                        if (i2 >= tabCount) {
                            return;
                        }
                        i = i2;
                    }
                }
            } else {
                Collection<ApiKeyPair> collection = baseBindingDialogFragment.pagerAdapter().getItems();
                // The empty view appears only when the adapter has nothing to show, so an empty
                // successful result keeps earlier tabs.
                if (collection == null || collection.isEmpty()) {
                    ((FingerHintBinding) baseBindingDialogFragment.getBinding())
                            .emptyContainer.emptyView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            Collection<ApiKeyPair> collection2 = baseBindingDialogFragment.pagerAdapter().getItems();
            if (collection2 == null || collection2.isEmpty()) {
                ((FingerHintBinding) baseBindingDialogFragment.getBinding())
                        .emptyContainer.emptyView.setVisibility(View.VISIBLE);
            }
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(
                    baseBindingDialogFragment.requireContext(),
                    StringDecoder.decodeString(new byte[0], 131),
                    0).show();
        }
    }

    public TabListObserver(BaseBindingDialogFragment baseBindingDialogFragment) {
        this.activity = baseBindingDialogFragment;
    }
}
