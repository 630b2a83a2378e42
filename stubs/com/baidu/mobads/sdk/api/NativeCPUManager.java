package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.List;

/** Stand-in for the Baidu content SDK's feed loader (no SDK is served): the listener types its callers implement. */
public class NativeCPUManager {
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
