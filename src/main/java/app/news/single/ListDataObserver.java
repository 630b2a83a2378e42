/*
 * Applies a Result2 carrying a list of ShareMessage to the AppInstallPopupScenes feed. It stops
 * the refresh spinner first. On success with items, it reorders them through promoteTypeOneFirst
 * and attaches the fragment's adapter to recyclerView if none is set. It then closes the
 * AdCallback held by each LinkKey currently in the adapter and replaces the adapter contents with
 * the view model's appendNews output. An empty success or a failure shows emptyView only when the
 * adapter is already empty, and a failure also logs the code and message.
 */
package app.news.single;

import android.view.View;
import android.content.Context;

import java.util.List;

import ad.view.callback.AdCallback;
import app.news.cache.NewsLog;
import app.share.core.ui.message.payload.ShareMessage;
import app.binding.media.Result2;
import app.security.strings.ByteStringDecoder;
import app.ui.databinding.NewsSingleBinding;
import linkdata.model.LinkKey;
import ads.cpu.bridge.AdapterSetupKt;
import lib.observe.ChangeListener;
import lib.strings.StringDecoder;
import lib.recycler.adapter.core.list.ItemListAdapter;
import app.lazy.internal.Checks;

public final class ListDataObserver implements ChangeListener {
    public final AppInstallPopupScenes fragment;

    @Override  // lib.observe.ChangeListener
    public final void onChanged(Object obj) {
        AppInstallPopupScenes appInstallPopupScenes = this.fragment;
        Result2 response = (Result2) obj;
        AppInstallPopupScenes.Companion companion = AppInstallPopupScenes.Companion;
        Checks.checkNotNullParameter(
                appInstallPopupScenes, StringDecoder.decodeString(new byte[0], 69));
        Checks.checkNotNullExpressionValue(response, ByteStringDecoder.decode(new byte[0], 128));
        ((NewsSingleBinding) appInstallPopupScenes.getBinding())
                .refreshLayout.setRefreshing(false);
        if (response.isSuccess()) {
            List<ShareMessage> list = (List<ShareMessage>) response.value;
            if (list == null || list.isEmpty()) {
                if (appInstallPopupScenes.getAdapter().getItems().isEmpty()) {
                    ((NewsSingleBinding) appInstallPopupScenes.getBinding())
                            .emptyContainer.emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                // Only the reordered list2 is passed on to appendNews, and the original list is
                // not used after this point.
                List<ShareMessage> list2 = AdapterSetupKt.promoteTypeOneFirst(list);
                NewsLog.INSTANCE.log(StringDecoder.decodeString(new byte[0], 170),
                        ByteStringDecoder.decode(new byte[0], 90));
                if (((NewsSingleBinding) appInstallPopupScenes.getBinding())
                        .recyclerView.getAdapter() == null) {
                    ((NewsSingleBinding) appInstallPopupScenes.getBinding())
                            .recyclerView.setAdapter(appInstallPopupScenes.getAdapter());
                }
                // The current items are about to be replaced, so the ad source of each LinkKey is
                // closed first. Items that are not LinkKey, or that have no source, are left
                // untouched.
                for (Object obj2 : appInstallPopupScenes.getAdapter().getItems()) {
                    if (obj2 instanceof LinkKey) {
                        AdCallback adCallback = ((LinkKey) obj2).getSource();
                        if (adCallback == null) {
                            continue;
                        } else {
                            adCallback.close();
                        }
                    }
                }
                ItemListAdapter adapter = appInstallPopupScenes.getAdapter();
                NewsSingleViewModel viewModel = (NewsSingleViewModel) appInstallPopupScenes
                        .getViewModel();
                Context requireContext = appInstallPopupScenes.requireContext();
                Checks.checkNotNullExpressionValue(
                        requireContext,
                        StringDecoder.decodeString(new byte[0], 36));
                // This path passes true to appendNews and replaces the contents through
                // refreshResults, whereas LoadStateObserver passes false and adds items with
                // appendResults.
                adapter.refreshResults(viewModel.appendNews(
                        requireContext, true, list2));
            }
        } else {
            // The code and message are joined by string concatenation, so a null message is logged
            // as the text null.
            NewsLog.INSTANCE.log(ByteStringDecoder.decode(new byte[0], 203),
                    StringDecoder.decodeString(new byte[0], 9) + response.code + ByteStringDecoder.decode(new byte[0], 96)
                            + response.message);
            if (appInstallPopupScenes.getAdapter().getItems().isEmpty()) {
                ((NewsSingleBinding) appInstallPopupScenes.getBinding())
                        .emptyContainer.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    public ListDataObserver(AppInstallPopupScenes appInstallPopupScenes) {
        this.fragment = appInstallPopupScenes;
    }
}
