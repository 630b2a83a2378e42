package com.hotfix.sdk.core.bridge.factory;

import com.hotfix.sdk.core.bridge.callback.HotfixCallback;

/** Stand-in for the hot-fix SDK's callback factory (no SDK is served): one callback for an app id. */
public final class HotfixCallbackFactory {
    private HotfixCallbackFactory() {
    }

    public static HotfixCallback create(String appId) {
        return appId == null ? null : new HotfixCallback(appId);
    }
}
