/*
 * Handles the result of a next-page load for the AppInstallPopupScenes list. A null or empty list
 * sets refreshLayout to NO_MORE and returns. Otherwise it resets the load state to NORMAL and
 * appends appendNews(context, false, data) to the adapter. result.value is read without checking
 * for success, so any result with no value ends paging.
 */
package app.news.single;

import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.news.cache.NewsLog;
import app.binding.media.Result2;
import app.security.strings.ByteStringDecoder;
import app.ui.databinding.NewsSingleBinding;
import lib.observe.ChangeListener;
import lib.strings.StringDecoder;
import lib.recycler.adapter.core.list.ItemListAdapter;
import app.lazy.internal.Checks;

public final class LoadStateObserver implements ChangeListener {
    public final AppInstallPopupScenes fragment;

    @Override  // lib.observe.ChangeListener
    public final void onChanged(Object obj) {
        AppInstallPopupScenes appInstallPopupScenes = this.fragment;
        Result2 result = (Result2) obj;
        AppInstallPopupScenes.Companion companion = AppInstallPopupScenes.Companion;
        Checks.checkNotNullParameter(
                appInstallPopupScenes, StringDecoder.decodeString(new byte[0], 220));
        List data = (List) result.value;
        NewsLog.INSTANCE.log(StringDecoder.decodeString(new byte[0], 163),
                ByteStringDecoder.decode(new byte[0], 103));
        // NO_MORE is set for both null and empty data; for example, a final page of zero items
        // stops further paging.
        if (data == null || data.isEmpty()) {
            ((NewsSingleBinding) appInstallPopupScenes.getBinding())
                    .refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        ((NewsSingleBinding) appInstallPopupScenes.getBinding())
                .refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        ItemListAdapter adapter = appInstallPopupScenes.getAdapter();
        NewsSingleViewModel viewModel = (NewsSingleViewModel) appInstallPopupScenes.getViewModel();
        Context requireContext = appInstallPopupScenes.requireContext();
        Checks.checkNotNullExpressionValue(
                requireContext,
                StringDecoder.decodeString(new byte[0], 96));
        // appendResults adds to the existing items, unlike the refreshResults call used for a full
        // reload.
        adapter.appendResults(viewModel.appendNews(
                requireContext, false, data));
    }

    public LoadStateObserver(AppInstallPopupScenes appInstallPopupScenes) {
        this.fragment = appInstallPopupScenes;
    }
}
