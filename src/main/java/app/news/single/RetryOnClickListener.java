/*
 * Lets a retry view start a fresh load: each click calls loadData on the AppInstallPopupScenes
 * held since construction, the same entry point RefreshListener uses. The clicked view is ignored.
 */
package app.news.single;

import android.view.View;

import app.security.strings.ByteStringDecoder;
import util.core.checks.Checks;

public final class RetryOnClickListener implements View.OnClickListener {
    public final AppInstallPopupScenes fragment;

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        AppInstallPopupScenes appInstallPopupScenes = this.fragment;
        AppInstallPopupScenes.Companion companion = AppInstallPopupScenes.companion;
        Checks.checkNotNullParameter(
                appInstallPopupScenes, ByteStringDecoder.decode(new byte[0], 65));
        appInstallPopupScenes.loadData();
    }

    public RetryOnClickListener(AppInstallPopupScenes appInstallPopupScenes) {
        this.fragment = appInstallPopupScenes;
    }
}
