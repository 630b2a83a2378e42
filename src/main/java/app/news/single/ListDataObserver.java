package app.news.single;

import android.content.Context;

import java.util.List;

import ad.view.callback.AdCallback;
import app.logging.core.TaggedLogger;
import app.data.remote.news.LogTags;
import app.data.remote.news.model.ResultCallback;
import app.share.core.ui.message.payload.ShareMessage;
import app.binding.media.Result2;
import app.security.strings.ByteStringDecoder;
import app.ui.databinding.NewsSingleBinding;
import linkdata.model.LinkKey;
import ads.cpu.bridge.AdapterSetupKt;
import lib.observe.ChangeListener;
import lib.strings.StringDecoder;
import lib.ui.base.adapter.core.BaseListAdapter;
import util.core.checks.Checks;

public final class ListDataObserver implements ChangeListener {
    public final AppInstallPopupScenes fragment;

    @Override  // lib.observe.ChangeListener
    public final void onChanged(Object obj) {
        AppInstallPopupScenes appInstallPopupScenes = this.fragment;
        Result2 response = (Result2) obj;
        AppInstallPopupScenes.Companion companion = AppInstallPopupScenes.companion;
        Checks.checkNotNullParameter(
                appInstallPopupScenes, StringDecoder.decodeString(new byte[0], 69));
        Checks.checkNotNullExpressionValue(response, ByteStringDecoder.decode(new byte[0], 128));
        ((NewsSingleBinding) appInstallPopupScenes.getBinding())
                .refreshLayout.setRefreshing(false);
        if (response.isSuccess()) {
            List<ShareMessage> list = (List<ShareMessage>) response.value;
            if (list == null || list.isEmpty()) {
                if (appInstallPopupScenes.getAdapter().items.isEmpty()) {
                    ((NewsSingleBinding) appInstallPopupScenes.getBinding())
                            .emptyContainer.emptyView.setVisibility(0);
                }
            } else {
                AdapterSetupKt adapterSetup = AdapterSetupKt.instance;
                List<ShareMessage> list2 = AdapterSetupKt.promoteTypeOneFirst(list);
                TaggedLogger.log(
                        LogTags.NEWS,
                        StringDecoder.decodeString(new byte[0], 170),
                        ByteStringDecoder.decode(new byte[0], 90), null, 4, null);
                if (((NewsSingleBinding) appInstallPopupScenes.getBinding())
                        .recyclerView.getAdapter() == null) {
                    ((NewsSingleBinding) appInstallPopupScenes.getBinding())
                            .recyclerView.setAdapter(appInstallPopupScenes.getAdapter());
                }
                for (Object obj2 : appInstallPopupScenes.getAdapter().items) {
                    if (obj2 instanceof LinkKey) {
                        AdCallback adCallback = ((LinkKey) obj2).source;
                        if (adCallback == null) {
                            continue;
                        } else {
                            adCallback.close();
                        }
                    }
                }
                BaseListAdapter adapter = appInstallPopupScenes.getAdapter();
                NewsSingleViewModel viewModel = (NewsSingleViewModel) appInstallPopupScenes
                        .getViewModel();
                Context requireContext = appInstallPopupScenes.requireContext();
                Checks.checkNotNullExpressionValue(
                        requireContext,
                        StringDecoder.decodeString(new byte[0], 36));
                adapter.setData(viewModel.appendNews(
                        requireContext, true, list2));
            }
        } else {
            TaggedLogger.log(
                    LogTags.NEWS,
                    ByteStringDecoder.decode(new byte[0], 203),
                    StringDecoder.decodeString(new byte[0], 9) + response.code + ByteStringDecoder.decode(new byte[0], 96)
                            + response.message, null, 4, null);
            if (appInstallPopupScenes.getAdapter().items.isEmpty()) {
                ((NewsSingleBinding) appInstallPopupScenes.getBinding())
                        .emptyContainer.emptyView.setVisibility(0);
            }
        }
        ResultCallback callback = ((NewsSingleViewModel) appInstallPopupScenes.getViewModel())
                .getSetting(appInstallPopupScenes.settingKey);
        if (callback != null) {
            callback.onResult(response.isSuccess());
        }
    }

    public ListDataObserver(AppInstallPopupScenes appInstallPopupScenes) {
        this.fragment = appInstallPopupScenes;
    }
}
