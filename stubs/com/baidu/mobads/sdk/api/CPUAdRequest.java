/*
 * Builder setters store values in a map under the setting's name, or the caller's key for
 * addExtra; build gives the request a copy.
 */
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Baidu content SDK's request parameters (no SDK is served): what the feed loader sets. */
public class CPUAdRequest {
    public final Map<String, Object> parameters;

    CPUAdRequest(Map<String, Object> parameters) {
        this.parameters = parameters;
    }

    /** Collects the request's parameters. */
    public static class Builder {
        private final Map<String, Object> parameters = new HashMap<>();

        public Builder setDownloadAppConfirmPolicy(int policy) {
            parameters.put("downloadAppConfirmPolicy", policy);
            return this;
        }

        public Builder setCustomUserId(String userId) {
            parameters.put("customUserId", userId);
            return this;
        }

        public Builder setListScene(int scene) {
            parameters.put("listScene", scene);
            return this;
        }

        public Builder setKeyWords(String keywords) {
            parameters.put("keywords", keywords);
            return this;
        }

        public Builder addExtra(String key, String value) {
            parameters.put(key, value);
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            parameters.put("lpFontSize", size);
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(new HashMap<>(parameters));
        }
    }
}
