package com.hotfix.sdk.core.bridge.scenes;

import com.hotfix.sdk.core.bridge.callback.HotfixCallback;

/** Stand-in for the hot-fix SDK's installed callback (no SDK is served): none was installed, so its status is 0. */
public final class AppInstallPopupScenes {
    public static final HotfixCallback callback = new HotfixCallback("");

    private AppInstallPopupScenes() {
    }
}
