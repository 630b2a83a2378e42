package app.news.multi;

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
import ads.cpu.bridge.AdapterSetupKt;
import linkdata.view.ScalableTextView;
import lib.observe.ChangeListener;
import lib.strings.StringDecoder;
import lib.ui.base.text.TextSizeHelper;
import util.core.checks.Checks;

public final class TabListObserver implements ChangeListener {
    public final BaseBindingDialogFragment activity;

    @Override  // lib.observe.ChangeListener
    public final void onChanged(Object obj) {
        BaseBindingDialogFragment baseBindingDialogFragment = this.activity;
        Result2 response = (Result2) obj;
        BaseBindingDialogFragment.Companion companion = BaseBindingDialogFragment.companion;
        Checks.checkNotNullParameter(baseBindingDialogFragment, ByteStringDecoder.decode(new byte[0], 60));
        Checks.checkNotNullExpressionValue(response, ByteStringDecoder.decode(new byte[0], 157));
        ((FingerHintBinding) baseBindingDialogFragment.getBinding()).refreshLayout.setVisibility(8);
        if (response.isSuccess()) {
            List<ApiKeyPair> list2 = (List<ApiKeyPair>) response.value;
            if (list2 != null && !list2.isEmpty()) {
                if (((FingerHintBinding) baseBindingDialogFragment.getBinding())
                        .recyclerView.getAdapter() == null) {
                    ((FingerHintBinding) baseBindingDialogFragment.getBinding())
                            .recyclerView.setAdapter(baseBindingDialogFragment.getAdapter());
                }
                BaseBindingDialogFragment.TabPagerAdapter adapter = baseBindingDialogFragment.getAdapter();
                adapter.pages = list2;
                adapter.refresh();
                int tabCount = ((FingerHintBinding) baseBindingDialogFragment.getBinding())
                        .tabLayout.getTabCount();
                if (tabCount > 0) {
                    int i = 0;
                    while (true) {
                        int i2 = i + 1;
                        TabLayout.Tab cardExt = ((FingerHintBinding) baseBindingDialogFragment.getBinding())
                                .tabLayout.getTabAt(i);
                        if (cardExt != null) {
                            List<ApiKeyPair> list = baseBindingDialogFragment.getAdapter().pages;
                            ApiKeyPair category = list == null ? null : list.get(i);
                            if (category != null) {
                                cardExt.oOOO00oo(category.key);
                                AdapterSetupKt adapterSetup = AdapterSetupKt.instance;
                                Context requireContext = baseBindingDialogFragment.requireContext();
                                Checks.checkNotNullExpressionValue(
                                        requireContext,
                                        ByteStringDecoder.decode(new byte[0], 0));
                                Checks.checkNotNullParameter(
                                        requireContext, StringDecoder.decodeString(new byte[0], 88));
                                Checks.checkNotNullParameter(
                                        category, ByteStringDecoder.decode(new byte[0], 2));
                                ScalableTextView custom = new ScalableTextView(
                                        requireContext, null, 0, 6);
                                custom.setText(category.key);
                                TextSizeHelper sizeHelper = custom.autoSizeHelper;
                                sizeHelper.textSize = 18.0f;
                                sizeHelper.unit = 1;
                                sizeHelper.textView.setTextSize(1, sizeHelper.scaleFactor * 18.0f);
                                custom.setTextColor(ContextCompat.getColorStateList(
                                        requireContext, R.color.att));
                                cardExt.o0o000O0 = custom;
                                cardExt.Oooo0O0();
                            }
                        }
                        if (i2 >= tabCount) {
                            return;
                        }
                        i = i2;
                    }
                }
            } else {
                Collection<ApiKeyPair> collection = baseBindingDialogFragment.getAdapter().pages;
                if (collection == null || collection.isEmpty()) {
                    ((FingerHintBinding) baseBindingDialogFragment.getBinding())
                            .emptyContainer.emptyView.setVisibility(0);
                }
            }
        } else {
            Collection<ApiKeyPair> collection2 = baseBindingDialogFragment.getAdapter().pages;
            if (collection2 == null || collection2.isEmpty()) {
                ((FingerHintBinding) baseBindingDialogFragment.getBinding())
                        .emptyContainer.emptyView.setVisibility(0);
            }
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
