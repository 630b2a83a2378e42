package com.bytedance.sdk.dp;

import java.util.Map;

/** Stand-in for the ByteDance content SDK's news events (no SDK is served): each does nothing unless overridden. */
public abstract class IDPNewsListener {
    public void onDPNewsItemClick(Map<String, Object> enterParams) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> enterParams) {
    }

    public void onDPNewsDetailExit(Map<String, Object> enterParams) {
    }

    public void onDPRefreshFinish() {
    }

    public void onDPVideoPlay(Map<String, Object> params) {
    }
}
