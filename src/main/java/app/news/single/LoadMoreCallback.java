/*
 * Handles a load-more request from the list adapter. It launches a LoadNewsCoroutine on the
 * fragment's NewsSingleViewModel for the fragment's current category, with the first argument set
 * to false.
 */
package app.news.single;

import app.share.core.ui.message.payload.ApiKeyPair;
import lib.strings.StringDecoder;
import lib.ui.base.adapter.OnLoadMoreListener;
import util.core.checks.Checks;

public final class LoadMoreCallback implements OnLoadMoreListener {
    public final AppInstallPopupScenes fragment;

    @Override  // lib.ui.base.adapter.OnLoadMoreListener
    public final void loadMore() {
        AppInstallPopupScenes appInstallPopupScenes = this.fragment;
        AppInstallPopupScenes.Companion companion = AppInstallPopupScenes.companion;
        Checks.checkNotNullParameter(
                appInstallPopupScenes, StringDecoder.decodeString(new byte[0], 117));
        NewsSingleViewModel viewModel = (NewsSingleViewModel) appInstallPopupScenes.getViewModel();
        // The category is read once here and captured by the lambda, so changing the fragment's
        // category after this call does not affect the launched request.
        ApiKeyPair category = appInstallPopupScenes.category;
        // getClass() throws NullPointerException if getViewModel returned null, so launch is never
        // reached in that case.
        viewModel.getClass();
        viewModel.launch(continuation -> new LoadNewsCoroutine(false, viewModel, category).run(continuation));
    }

    public LoadMoreCallback(AppInstallPopupScenes appInstallPopupScenes) {
        this.fragment = appInstallPopupScenes;
    }
}
