package com.hotfix.sdk.core.bridge.callback;

/** Stand-in for the hot-fix SDK's start callback (no SDK is served): the app id it was made for and its status. */
public class HotfixCallback {
    public final String appId;
    public int status;

    public HotfixCallback(String appId) {
        this.appId = appId;
    }
}
