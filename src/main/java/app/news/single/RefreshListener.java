/*
 * Connects the swipe-to-refresh gesture to the AppInstallPopupScenes by calling its loadData each
 * time onRefresh fires. It holds only the fragment reference given at construction and never stops
 * the spinner itself.
 */
package app.news.single;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.security.strings.ByteStringDecoder;
import util.core.checks.Checks;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AppInstallPopupScenes fragment;

    @Override  // androidx.swiperefreshlayout.widget.SwipeRefreshLayout$OnRefreshListener
    public final void onRefresh() {
        AppInstallPopupScenes appInstallPopupScenes = this.fragment;
        AppInstallPopupScenes.Companion companion = AppInstallPopupScenes.companion;
        Checks.checkNotNullParameter(
                appInstallPopupScenes, ByteStringDecoder.decode(new byte[0], 89));
        appInstallPopupScenes.loadData();
    }

    public RefreshListener(AppInstallPopupScenes appInstallPopupScenes) {
        this.fragment = appInstallPopupScenes;
    }
}
