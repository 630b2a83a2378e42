package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the Baidu content SDK's feed loader (no SDK is served): the listener types its callers implement, and
 * a load that, with no content service to ask, reports an empty page to its listener.
 */
public class NativeCPUManager {
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
    }

    public void loadAd(int page, int channelId, boolean refresh) {
        if (listener != null) listener.onAdLoaded(Collections.<IBasicCPUData>emptyList());
    }

    /** Hears the loaded feed items and the page events. */
    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);
    }

    /** Takes the page's answer to a custom event. */
    public interface DataPostBackListener {
        void postback(org.json.JSONObject data);
    }
}
